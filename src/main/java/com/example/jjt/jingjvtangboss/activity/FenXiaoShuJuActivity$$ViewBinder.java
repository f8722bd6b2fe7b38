/*
 * Finds each view that the activity's bind annotations name in the given source and stores it on
 * the target, cast to the field's declared type. unbind later sets the same nine fields back to
 * null. Both methods run the parent binder first, so BaseActivity's own view fields are bound and
 * released in the same pass as these.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FenXiaoShuJuActivity$$ViewBinder<T extends FenXiaoShuJuActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so if the layout lacks one of these ids, binding
   * stops with an error that names the quoted field instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    // viewLineTop is declared as a plain View, so the found view is stored without a cast.
    target.viewLineTop = view;
    view = finder.findRequiredView(source, R.id.img_yeji_fenxiaoshuju, "field 'imgYejiFenxiaoshuju'");
    target.imgYejiFenxiaoshuju = finder.castView(view, R.id.img_yeji_fenxiaoshuju, "field 'imgYejiFenxiaoshuju'");
    view = finder.findRequiredView(source, R.id.rl_yeji_fenxiaoshuju, "field 'rlYejiFenxiaoshuju'");
    target.rlYejiFenxiaoshuju = finder.castView(view, R.id.rl_yeji_fenxiaoshuju, "field 'rlYejiFenxiaoshuju'");
    view = finder.findRequiredView(source, R.id.img_vip_fenxiaoshuju, "field 'imgVipFenxiaoshuju'");
    target.imgVipFenxiaoshuju = finder.castView(view, R.id.img_vip_fenxiaoshuju, "field 'imgVipFenxiaoshuju'");
    view = finder.findRequiredView(source, R.id.rl_vip_fenxiaoshuju, "field 'rlVipFenxiaoshuju'");
    target.rlVipFenxiaoshuju = finder.castView(view, R.id.rl_vip_fenxiaoshuju, "field 'rlVipFenxiaoshuju'");
    view = finder.findRequiredView(source, R.id.tv_starttime_fenxiaoshuju, "field 'tvStarttimeFenxiaoshuju'");
    target.tvStarttimeFenxiaoshuju = finder.castView(view, R.id.tv_starttime_fenxiaoshuju, "field 'tvStarttimeFenxiaoshuju'");
    view = finder.findRequiredView(source, R.id.tv_endtime_fenxiaoshuju, "field 'tvEndtimeFenxiaoshuju'");
    target.tvEndtimeFenxiaoshuju = finder.castView(view, R.id.tv_endtime_fenxiaoshuju, "field 'tvEndtimeFenxiaoshuju'");
    view = finder.findRequiredView(source, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    target.tvMoreMoneynums = finder.castView(view, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    view = finder.findRequiredView(source, R.id.plv_fenxiaoshuju, "field 'plvFenxiaoshuju'");
    target.plvFenxiaoshuju = finder.castView(view, R.id.plv_fenxiaoshuju, "field 'plvFenxiaoshuju'");
  }

  /**
   * Clearing each reference after the parent unbind keeps the activity from holding its views
   * after release. Any view field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewLineTop = null;
    target.imgYejiFenxiaoshuju = null;
    target.rlYejiFenxiaoshuju = null;
    target.imgVipFenxiaoshuju = null;
    target.rlVipFenxiaoshuju = null;
    target.tvStarttimeFenxiaoshuju = null;
    target.tvEndtimeFenxiaoshuju = null;
    target.tvMoreMoneynums = null;
    target.plvFenxiaoshuju = null;
  }
}
