/*
 * Looks up each view that the activity's bind annotations name in the given source and stores it
 * on the target, cast to the field's declared type. unbind later clears the same six fields. Both
 * methods call the parent binder first, so the fields bound by BaseActivity's binder are handled
 * in the same pass.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DealActivity$$ViewBinder<T extends DealActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids stops binding with
   * an error naming the quoted field, rather than leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_starttime_deal, "field 'tvStarttimeDeal'");
    target.tvStarttimeDeal = finder.castView(view, R.id.tv_starttime_deal, "field 'tvStarttimeDeal'");
    view = finder.findRequiredView(source, R.id.tv_endtime_deal, "field 'tvEndtimeDeal'");
    target.tvEndtimeDeal = finder.castView(view, R.id.tv_endtime_deal, "field 'tvEndtimeDeal'");
    view = finder.findRequiredView(source, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    target.tvMoreMoneynums = finder.castView(view, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    view = finder.findRequiredView(source, R.id.plv_deal, "field 'plvDeal'");
    target.plvDeal = finder.castView(view, R.id.plv_deal, "field 'plvDeal'");
    view = finder.findRequiredView(source, R.id.img_type_deal, "field 'imgTypeDeal'");
    target.imgTypeDeal = finder.castView(view, R.id.img_type_deal, "field 'imgTypeDeal'");
    view = finder.findRequiredView(source, R.id.rl_type_deal, "field 'rlTypeDeal'");
    target.rlTypeDeal = finder.castView(view, R.id.rl_type_deal, "field 'rlTypeDeal'");
  }

  /**
   * Setting each reference to null after the parent unbind stops the activity from holding on to
   * its views once they are released.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvStarttimeDeal = null;
    target.tvEndtimeDeal = null;
    target.tvMoreMoneynums = null;
    target.plvDeal = null;
    target.imgTypeDeal = null;
    target.rlTypeDeal = null;
  }
}
