/*
 * Drives an image carousel. initMyBanner adds one RadioButton per Banner to the RadioGroup and
 * gives the ViewPager an adapter with one clickable ImageView per Banner. The two listeners keep
 * page and button in step: a page change checks the button at the same index, and checking a
 * button moves the pager there. turnPage reposts itself on the pager every interval milliseconds
 * for as long as the pager stays attached.
 */
package com.example.jjt.jingjvtangboss.weight;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.jjt.jingjvtangboss.activity.WebViewActivity;
import com.example.jjt.jingjvtangboss.urlentry.Banner;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 轮播图: 每个Banner一页, 显示其headimg; 每页一个RadioButton, 与页面同步; 点击页面打开其网页
 */
public class MyBanner implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    private final ViewPager viewPager;
    private final RadioGroup radioGroup;
    private final List<Banner> banners;
    private final Context context;
    private final int firstItem;
    private final int interval;

    /**
     * 自动翻页: 翻到下一页(最后一页之后回到第一页), 界面关闭后停止
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // Returning here without reposting ends the loop once the pager has left the window.
            if (!viewPager.isAttachedToWindow())
                return;
            // E.g. with 3 banners on page 2, (2 + 1) % 3 = 0 wraps to the first page, and the page
            // change then moves the indicator.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size());
            viewPager.postDelayed(this, interval);
        }
    };

    /**
     * @param viewPager  显示图片的ViewPager
     * @param radioGroup 放指示按钮的RadioGroup, 按钮由本类添加
     * @param banners    轮播数据
     * @param context    用来加载图片和打开网页
     * @param firstItem  最先显示的页 (0 = 第一页)
     * @param interval   自动翻页间隔(毫秒), 0 = 不自动翻页
     */
    public MyBanner(ViewPager viewPager, RadioGroup radioGroup, List<Banner> banners, Context context,
                    int firstItem, int interval) {
        this.viewPager = viewPager;
        this.radioGroup = radioGroup;
        this.banners = banners;
        this.context = context;
        this.firstItem = firstItem;
        this.interval = interval;
    }

    /**
     * 创建页面和指示按钮, 显示firstItem页
     */
    public void initMyBanner() {
        // The listener is detached while the buttons are rebuilt and attached again only after the
        // adapter is set, so changes to the group in between cannot move the pager.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            RadioButton button = new RadioButton(context);
            // Each button needs a unique id because check and onCheckedChanged identify buttons by
            // id.
            button.setId(View.generateViewId());
            radioGroup.addView(button);
        }
        viewPager.setAdapter(new BannerAdapter());
        viewPager.addOnPageChangeListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        // With no banners there is no button to check and no timer, which also keeps turnPage from
        // a modulo by zero.
        if (banners.isEmpty())
            return;
        viewPager.setCurrentItem(firstItem);
        // This is called directly because setCurrentItem reports no page change when firstItem is
        // already current, such as 0 on a new adapter.
        onPageSelected(viewPager.getCurrentItem());
        if (interval > 0 && banners.size() > 1)
            viewPager.postDelayed(turnPage, interval);
    }

    @Override
    public void onPageSelected(int position) {
        // Checking a button makes onCheckedChanged set the item that is already current, which
        // ends the round trip.
        radioGroup.check(radioGroup.getChildAt(position).getId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A cleared check (-1) finds no view, so the index is -1 and the pager stays where it is.
        int position = group.indexOfChild(group.findViewById(checkedId));
        if (position >= 0)
            viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 每个Banner一个ImageView, 点击打开banner的网页
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Banner banner = banners.get(position);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Picasso throws on an empty path, so a banner without an image shows an empty page.
            if (!"".equals(banner.getHeadimg()))
                Picasso.with(context).load(banner.getHeadimg()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // Each click listener holds its own banner, so a tap opens that page's url and
                    // title.
                    intent.putExtra(WebViewActivity.KEY_WEBVIEW_URL, banner.getUrl());
                    intent.putExtra(WebViewActivity.KEY_TITLE, banner.getTitle());
                    context.startActivity(intent);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
