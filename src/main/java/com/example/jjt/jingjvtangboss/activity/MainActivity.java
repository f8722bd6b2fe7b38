/*
 * Main screen with a drawer for the account summary, a banner pager, and tiles that each open
 * another screen. initData starts two posts, one for banner data and one for account info. Their
 * callbacks store bannerList or manageInfo and send SET_BANNER or SET_USER to handler, which
 * builds the banner or fills the profile views. Any response whose status equals KEY_LOGOUT goes
 * through loginOut instead. A chosen avatar is uploaded and shown at once, the share button
 * appears only for account type 4, and back must be pressed twice within two seconds to exit.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.frame.widget.RoundImageView;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.urlentry.Banner;
import com.example.jjt.jingjvtangboss.urlentry.BannerClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.BannerServiceEntity;
import com.example.jjt.jingjvtangboss.urlentry.BossImgUploadClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.BossImgUploadServiceEntity;
import com.example.jjt.jingjvtangboss.urlentry.ManageInfo;
import com.example.jjt.jingjvtangboss.urlentry.ManageSyncInfoClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.ManageSyncInfoServiceEntity;
import com.example.jjt.jingjvtangboss.util.JjtBossApplication;
import com.example.jjt.jingjvtangboss.weight.MyBanner;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

//主页面
public class MainActivity extends BaseActivity {


    /**
     * Bound by id from activity_main when ButterKnife.bind runs in onCreate. Each tile and row
     * below gets this activity as its click listener in initWidget and is routed by id in onClick.
     */
    @Bind(R.id.ll_user_shidai)
    LinearLayout llUserShidai;
    @Bind(R.id.ll_user_fenxiao)
    LinearLayout llUserFenxiao;
    @Bind(R.id.ll_user_jingli)
    LinearLayout llUserJingli;
    @Bind(R.id.ll_user_kehu)
    LinearLayout llUserKehu;
    @Bind(R.id.ll_grade_jiaoyijine)
    LinearLayout llGradeJiaoyijine;
    @Bind(R.id.ll_grade_shidaiyongjin)
    LinearLayout llGradeShidaiyongjin;
    @Bind(R.id.ll_grade_fenxiaoyongjin)
    LinearLayout llGradeFenxiaoyongjin;
    @Bind(R.id.ll_grade_chanpinxiaoshou)
    LinearLayout llGradeChanpinxiaoshou;
    @Bind(R.id.ll_grade_yongjintixian)
    LinearLayout llGradeYongjintixian;
    @Bind(R.id.ll_grade_fapiaoshenqing)
    LinearLayout llGradeFapiaoshenqing;
    @Bind(R.id.fragment_layout)
    LinearLayout fragmentLayout;

    /**
     * Holds the left panel; tapping the inherited back image opens it through onClick.
     */
    @Bind(R.id.id_drawerlayout)
    DrawerLayout idDrawerlayout;
    @Bind(R.id.left)
    LinearLayout left;
    @Bind(R.id.tv_title_mine)
    TextView tvTitleMine;
    @Bind(R.id.rl_backuser_mine)
    RelativeLayout rlBackuserMine;
    @Bind(R.id.rl_message_mine)
    RelativeLayout rlMessageMine;
    @Bind(R.id.tv_username_mine)
    TextView tvUsernameMine;
    @Bind(R.id.tv_shidainums_mine)
    TextView tvShidainumsMine;
    @Bind(R.id.tv_fenxiaoshangnums_mine)
    TextView tvFenxiaoshangnumsMine;
    @Bind(R.id.tv_vipnums_mine)
    TextView tvVipnumsMine;
    @Bind(R.id.user_icon_mine)
    RoundImageView userIconMine;
    @Bind(R.id.view_line_top)
    View viewLineTop;
    /**
     * The pager and radio group are handed to MyBanner together once banner data has arrived.
     */
    @Bind(R.id.vp_banner_main)
    ViewPager vpBannerMain;
    @Bind(R.id.rg_banner_main)
    RadioGroup rgBannerMain;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.tv_logout_main)
    TextView tvLogoutMain;
    @Bind(R.id.rl_pass_mine)
    RelativeLayout rlPassMine;
    /**
     * Null until the banner response arrives; setBanner reads it only after getBannerData's
     * callback has stored it.
     */
    private List<Banner> bannerList;

    /**
     * Message codes sent to handler by the network callbacks, so the views are filled from the
     * handler's message loop.
     */
    public static final int SET_BANNER = 1;
    public static final int SET_USER = 2;
    /**
     * Response status that ends the session; each response's status is compared with it before its
     * results are used.
     */
    public static final String KEY_LOGOUT = "4000110";


    /**
     * Static, so every instance shares it. It is true only during the two-second window after a
     * first back press.
     */
    private static Boolean isExit = false;

    /**
     * Account data from getUserInfo, null until that response arrives. setUser and the share board
     * listener both skip their work while it is null.
     */
    private ManageInfo manageInfo;
    /**
     * Title and text attached to every share sent from MyShareBoardlistener.
     */
    public static final String SHARE_TITLE = "分销商注册";
    public static final String SHARE_TEXT = "欢迎成为净居堂分销商客户";


    @Override
    public void setRootView() {
        super.setRootView();
        // ButterKnife.bind searches the layout set here, so it must be in place before that call.
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fails if any required id is missing from activity_main.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();

        tvTitleMine.setText(getResources().getString(R.string.activity_user_title));

        this.setTitle(getResources().getString(R.string.message_app_name));

        // Their results reach the views only through the handler messages sent by the callbacks.
        getBannerData();
        getUserInfo();

        // The share button starts hidden; getUserInfo's callback and setUser show it only for
        // account type 4.
        tvOk.setVisibility(View.GONE);
        tvOk.setText("分享");
        imgBack.setImageResource(R.mipmap.drawerlayout_left);

        tvBack.setVisibility(View.GONE);
        imgSearch.setVisibility(View.GONE);
        dribSearchView.setVisibility(View.GONE);
        // Obtains the share API for this activity; onActivityResult forwards every result to the
        // same instance.
        UMShareAPI.get(this);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        // Shifts the inherited back image 5 dp from the left, converted to pixels by dip2px; the
        // cast assumes its parent is a RelativeLayout.
        RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) imgBack.getLayoutParams();
        rllp.setMargins(BxUtil.dip2px(this, 5), 0, 0, 0);
        imgBack.setLayoutParams(rllp);

    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Each view registered here is routed to onClick below, which switches on the view id.
        llUserShidai.setOnClickListener(this);
        llUserFenxiao.setOnClickListener(this);
        llUserJingli.setOnClickListener(this);
        llUserKehu.setOnClickListener(this);
        llGradeJiaoyijine.setOnClickListener(this);
        llGradeShidaiyongjin.setOnClickListener(this);
        llGradeFenxiaoyongjin.setOnClickListener(this);
        llGradeChanpinxiaoshou.setOnClickListener(this);
        llGradeYongjintixian.setOnClickListener(this);
        llGradeFapiaoshenqing.setOnClickListener(this);
        rlBackuserMine.setOnClickListener(this);
        rlMessageMine.setOnClickListener(this);
        tvLogoutMain.setOnClickListener(this);
        rlPassMine.setOnClickListener(this);
        userIconMine.setOnClickListener(this);
        // tvOk serves as the share button; it is registered even while hidden.
        tvOk.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Navigation cases fall through to super.onClick after starting their screen. Only
        // img_back returns early, so the base handling for that id is skipped and only the drawer
        // opens.
        switch (v.getId()) {
            case R.id.ll_user_shidai:
                startActivity(new Intent(this, CountryShiDaiActivity.class));
                break;
            case R.id.ll_user_fenxiao:
                startActivity(new Intent(this, FenXiaoShuJuActivity.class));
                break;
            case R.id.ll_user_jingli:
                startActivity(new Intent(this, JingLiActivity.class));
                break;
            case R.id.ll_user_kehu:
                startActivity(new Intent(this, CountryVipActivity.class));
                break;
            case R.id.ll_grade_jiaoyijine:
                startActivity(new Intent(this, DealActivity.class));
                break;
            case R.id.ll_grade_shidaiyongjin:
                // Both commission tiles open the same screen and are told apart by the "type"
                // extra.
                Intent intent = new Intent(MainActivity.this, ShiDaiYongJinActivity.class);
                intent.putExtra("type", ShiDaiYongJinActivity.TYPE_SHIDAI);
                startActivity(intent);
                break;
            case R.id.ll_grade_fenxiaoyongjin:

                Intent intent1 = new Intent(MainActivity.this, ShiDaiYongJinActivity.class);
                intent1.putExtra("type", ShiDaiYongJinActivity.TYPE_FENXIAO);
                startActivity(intent1);
                break;
            case R.id.ll_grade_chanpinxiaoshou:
                startActivity(new Intent(this, ChanPinXiaoShouActivity.class));
                break;
            case R.id.ll_grade_yongjintixian:
                startActivity(new Intent(this, YongJinTiXianActivity.class));
                break;
            case R.id.ll_grade_fapiaoshenqing:
                startActivity(new Intent(this, ApplyInvoiceActivity.class));
                break;
            case R.id.user_icon_mine:
                // Opens the image picker for a single image; the pick comes back to
                // onActivityResult.
                Intent intent2 = new Intent(MainActivity.this, MultiImageSelectorActivity.class);
                intent2.putExtra("max_select_count", 1);
                intent2.putExtra("select_count_mode", 0);
                intent2.putExtra("max_select_count", 1);

                startActivityForResult(intent2, 1);
                break;
            case R.id.rl_backuser_mine:
                startActivity(new Intent(this, BackUserActivity.class));
                break;
            case R.id.rl_message_mine:
                startActivity(new Intent(this, MyMessageActivity.class));
                break;
            case R.id.rl_pass_mine:
                startActivity(new Intent(this, PassActivity.class));
                break;
            case R.id.tv_logout_main:
                app.exit();
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.img_back:
                idDrawerlayout.openDrawer(left);
                return;

            case R.id.tv_ok:
                share();
                break;
            default:
                break;
        }

        super.onClick(v);
    }

    /**
     * Shows a board limited to WeChat and QQ; nothing is sent until a platform is tapped, which
     * calls MyShareBoardlistener.onclick.
     */
    private void share() {
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(new MyShareBoardlistener())
                .open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share API first, since share platforms also report back through
        // this callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Any OK result carrying a select_result list with at least
        // one path is taken as the new avatar, and only the first path is used.
        if (data != null && resultCode == RESULT_OK) {
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() >= 1) {
                Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(0));
                setIconToHttp(pathList.get(0));
                userIconMine.setImageBitmap(bitmap);

                app.setIcon("file://" + pathList.get(0));
            }
        }
    }


    /**
     * Posts the banner request with type 2 and flag 1 plus the stored uid and pncode. On success
     * the parsed results go to bannerList and SET_BANNER is sent; on failure the error text is
     * shown.
     */
    private void getBannerData() {
        BannerClientEntity bce = new BannerClientEntity();
        bce.setUid(app.getUid());
        bce.setPncode(app.getPncode());
        bce.setType(2);
        bce.setFlag(1);

        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/tradeAction/service.do", bce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {

                super.onSuccess(t);
                BannerServiceEntity bse = Parser.getSingleton()
                        .getParserServiceEntity(BannerServiceEntity.class, t);
                // A logout status skips the results entirely.
                if (KEY_LOGOUT.equals(bse.getStatus())) {
                    loginOut(bse, MainActivity.this, app);
                } else {
                    bannerList = bse.getResults();
                    handler.sendEmptyMessage(SET_BANNER);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
            }
        });
    }

    /**
     * Builds the banner pager from bannerList; it is called from handler after getBannerData has
     * stored the list.
     */
    private void setBanner() {
        MyBanner myBanner = new MyBanner(vpBannerMain, rgBannerMain, bannerList, this, 0, 0);
        myBanner.initMyBanner();
    }

    /**
     * Posts the stored uid as mid. A non-logout response stores manageInfo, reveals the share
     * button for type 4, and sends SET_USER.
     */
    private void getUserInfo() {

        ManageSyncInfoClientEntity msice = new ManageSyncInfoClientEntity();
        msice.setMid(app.getUid());
        msice.setPncode(app.getPncode());

        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", msice.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ManageSyncInfoServiceEntity msise = Parser.getSingleton()
                        .getParserServiceEntity(ManageSyncInfoServiceEntity.class, t);
                if (KEY_LOGOUT.equals(msise.getStatus())) {
                    loginOut(msise, MainActivity.this, app);
                } else {
                    manageInfo = msise.getResults();
                    // setUser repeats this check when it fills the profile.
                    if(manageInfo.getType()==4){
                        tvOk.setVisibility(View.VISIBLE);
                    }
                    handler.sendEmptyMessage(SET_USER);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
            }
        });
    }

    /**
     * Fills the drawer profile from manageInfo. The three counts go through setNumber, so for
     * example 25000 shows as 2.5万.
     */
    private void setUser() {
        if (manageInfo != null) {
            if(manageInfo.getType()==4){
                tvOk.setVisibility(View.VISIBLE);
            }
            // An empty head image URL keeps the layout's default icon; a URL that fails to load
            // falls back to user_icon.
            if (!"".equals(manageInfo.getHeadimg())) {
                Picasso.with(this).load(manageInfo.getHeadimg()).error(R.mipmap.user_icon).into(userIconMine);
            }
            tvUsernameMine.setText(manageInfo.getUsername());
            setNumber(tvShidainumsMine, manageInfo.getAgencyNum());
            setNumber(tvFenxiaoshangnumsMine, manageInfo.getTradeNum());
            setNumber(tvVipnumsMine, manageInfo.getCustomerNum());
        }
    }


    /**
     * Uploads the file as the "image" param alongside uid and pncode. On success the server's
     * message is shown, and on failure the error text. In neither case is the already displayed
     * icon reverted.
     */
    private void setIconToHttp(String filePath) {
        BossImgUploadClientEntity biuce = new BossImgUploadClientEntity();
        biuce.setUid(app.getUid());
        biuce.setPncode(app.getPncode());
        HttpParams httpParams = biuce.getHttpParams();
        httpParams.put("image", new File(filePath));
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", httpParams, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                BossImgUploadServiceEntity biuse = Parser.getSingleton()
                        .getParserServiceEntity(BossImgUploadServiceEntity.class, t);
                if (KEY_LOGOUT.equals(biuse.getStatus())) {
                    loginOut(biuse, MainActivity.this, app);
                } else {
                    showMessage(biuse.getMessage());

                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
            }
        });
    }


    /**
     * Callbacks post here, so setBanner and setUser run from this handler's message loop.
     * Returning false also lets Handler's own handleMessage run, which does nothing for this plain
     * Handler.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SET_BANNER:
                    setBanner();
                    break;
                case SET_USER:
                    setUser();
                    break;
            }
            return false;
        }
    });

    /**
     * Counts of 10000 or more are shown in units of 万 using double division: 12345 becomes
     * "1.2345万" and 10000 becomes "1.0万". Smaller counts show as plain integers, such as "9999".
     */
    public static void setNumber(TextView tv, int number) {
        if (number >= 10000) {
            tv.setText(number / 10000d + "万");
        } else {
            tv.setText(number + "");
        }
    }

    /**
     * Uses the same threshold for doubles, and below it keeps the double's own text: 9999.0 shows
     * as "9999.0" and 15000.0 as "1.5万".
     */
    public static void setNumberDouble(TextView tv, double number) {
        if (number >= 10000) {
            tv.setText(number / 10000 + "万");
        } else {
            tv.setText(number + "");
        }
    }

    /**
     * Adds the 元 unit: 20000.0 shows as "2.0万元" and 500.0 as "500.0元".
     */
    public static void setMoneyNumber(TextView tv, double d) {
        if (d >= 10000) {
            tv.setText(d / 10000 + "万元");
        } else {
            tv.setText(d + "元");
        }
    }


    /**
     * Passed to every share built in MyShareBoardlistener. Success shows a toast, errors are only
     * logged, and a cancel is ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            BxUtil.showMessage(MainActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Runs when a platform on the share board is tapped. Without manageInfo nothing is shared;
     * otherwise the registration URL is sent with the account's image and the fixed title and
     * text.
     */
    private class MyShareBoardlistener implements ShareBoardlistener {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (manageInfo != null) {

                UMImage umImage = new UMImage(MainActivity.this, manageInfo.getImgurl());
                new ShareAction(MainActivity.this).setPlatform(share_media)
                        .setCallback(umShareListener)
                        .withTitle(SHARE_TITLE)
                        .withText(SHARE_TEXT)
                        .withTargetUrl(manageInfo.getRegisterurl())
                        .withMedia(umImage)
                        .share();
            }
        }
    }


    /**
     * Back is consumed here and never reaches the default handling, so pressing back never
     * finishes the activity directly; exitBy2Click decides.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitBy2Click();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * A first press sets isExit and shows a hint, and a Timer clears it after 2000 ms. Only a
     * second press inside that window reaches app.exit(). For example, presses at 0 s and 1.5 s
     * exit, while presses at 0 s and 2.5 s only show the hint twice.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            showMessage(getResources().getString(R.string.activity_main_exitBy2Click));
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {

            app.exit();

        }
    }

    /**
     * Acts only when the status equals KEY_LOGOUT: it shows the server message, opens the login
     * screen, then calls app.exit(). Any other status leaves everything as it is.
     */
    public static void loginOut(ServiceBaseEntity sbe, Context context, JjtBossApplication app) {
        if (KEY_LOGOUT.equals(sbe.getStatus())) {
            BxUtil.showMessage(context, sbe.getMessage());
            context.startActivity(new Intent(context, LoginActivity.class));
            app.exit();
        }
    }

    /**
     * True when status begins with "2"; false for an empty string.
     */
    public static boolean firstIsTwo(String status) {
        return "".equals(status) ? false : status.startsWith("2");

    }

}
