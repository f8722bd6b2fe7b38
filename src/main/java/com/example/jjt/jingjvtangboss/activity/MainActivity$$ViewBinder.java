/*
 * Connects each view in the main activity's layout to its matching field on the target. bind first
 * lets the parent binder fill the inherited fields, then looks up every id as a required view and
 * casts it to the field's type. unbind reverses this by clearing the same fields. bind must run
 * after the layout is attached to the source, and unbind should follow a bind on the same target.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.frame.widget.RoundImageView;
import com.example.jjt.jingjvtangboss.R;

public class MainActivity$$ViewBinder<T extends com.example.jjt.jingjvtangboss.activity.MainActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each pair of lines resolves one id. findRequiredView fails, naming the quoted field, if the
   * layout has no view with that id. castView fails if the view is not of the field's declared
   * type, so a layout/field mismatch shows up here rather than at first use.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base class's own view fields are resolved first, from the same finder and source.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ll_user_shidai, "field 'llUserShidai'");
    target.llUserShidai = finder.castView(view, R.id.ll_user_shidai, "field 'llUserShidai'");
    view = finder.findRequiredView(source, R.id.ll_user_fenxiao, "field 'llUserFenxiao'");
    target.llUserFenxiao = finder.castView(view, R.id.ll_user_fenxiao, "field 'llUserFenxiao'");
    view = finder.findRequiredView(source, R.id.ll_user_jingli, "field 'llUserJingli'");
    target.llUserJingli = finder.castView(view, R.id.ll_user_jingli, "field 'llUserJingli'");
    view = finder.findRequiredView(source, R.id.ll_user_kehu, "field 'llUserKehu'");
    target.llUserKehu = finder.castView(view, R.id.ll_user_kehu, "field 'llUserKehu'");
    view = finder.findRequiredView(source, R.id.ll_grade_jiaoyijine, "field 'llGradeJiaoyijine'");
    target.llGradeJiaoyijine = finder.castView(view, R.id.ll_grade_jiaoyijine, "field 'llGradeJiaoyijine'");
    view = finder.findRequiredView(source, R.id.ll_grade_shidaiyongjin, "field 'llGradeShidaiyongjin'");
    target.llGradeShidaiyongjin = finder.castView(view, R.id.ll_grade_shidaiyongjin, "field 'llGradeShidaiyongjin'");
    view = finder.findRequiredView(source, R.id.ll_grade_fenxiaoyongjin, "field 'llGradeFenxiaoyongjin'");
    target.llGradeFenxiaoyongjin = finder.castView(view, R.id.ll_grade_fenxiaoyongjin, "field 'llGradeFenxiaoyongjin'");
    view = finder.findRequiredView(source, R.id.ll_grade_chanpinxiaoshou, "field 'llGradeChanpinxiaoshou'");
    target.llGradeChanpinxiaoshou = finder.castView(view, R.id.ll_grade_chanpinxiaoshou, "field 'llGradeChanpinxiaoshou'");
    view = finder.findRequiredView(source, R.id.ll_grade_yongjintixian, "field 'llGradeYongjintixian'");
    target.llGradeYongjintixian = finder.castView(view, R.id.ll_grade_yongjintixian, "field 'llGradeYongjintixian'");
    view = finder.findRequiredView(source, R.id.ll_grade_fapiaoshenqing, "field 'llGradeFapiaoshenqing'");
    target.llGradeFapiaoshenqing = finder.castView(view, R.id.ll_grade_fapiaoshenqing, "field 'llGradeFapiaoshenqing'");
    // fragmentLayout is typed LinearLayout on the target, so the view under this id must be a
    // LinearLayout or the cast fails.
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    // MainActivity passes this view to DrawerLayout.openDrawer, so it must be a drawer child of
    // the DrawerLayout bound next; otherwise opening fails.
    view = finder.findRequiredView(source, R.id.left, "field 'left'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    view = finder.findRequiredView(source, R.id.id_drawerlayout, "field 'idDrawerlayout'");
    target.idDrawerlayout = finder.castView(view, R.id.id_drawerlayout, "field 'idDrawerlayout'");
    view = finder.findRequiredView(source, R.id.tv_title_mine, "field 'tvTitleMine'");
    target.tvTitleMine = finder.castView(view, R.id.tv_title_mine, "field 'tvTitleMine'");
    view = finder.findRequiredView(source, R.id.rl_backuser_mine, "field 'rlBackuserMine'");
    target.rlBackuserMine = finder.castView(view, R.id.rl_backuser_mine, "field 'rlBackuserMine'");
    view = finder.findRequiredView(source, R.id.rl_message_mine, "field 'rlMessageMine'");
    target.rlMessageMine = finder.castView(view, R.id.rl_message_mine, "field 'rlMessageMine'");
    view = finder.findRequiredView(source, R.id.tv_username_mine, "field 'tvUsernameMine'");
    target.tvUsernameMine = finder.castView(view, R.id.tv_username_mine, "field 'tvUsernameMine'");
    view = finder.findRequiredView(source, R.id.tv_shidainums_mine, "field 'tvShidainumsMine'");
    target.tvShidainumsMine = finder.castView(view, R.id.tv_shidainums_mine, "field 'tvShidainumsMine'");
    view = finder.findRequiredView(source, R.id.tv_fenxiaoshangnums_mine, "field 'tvFenxiaoshangnumsMine'");
    target.tvFenxiaoshangnumsMine = finder.castView(view, R.id.tv_fenxiaoshangnums_mine, "field 'tvFenxiaoshangnumsMine'");
    view = finder.findRequiredView(source, R.id.tv_vipnums_mine, "field 'tvVipnumsMine'");
    target.tvVipnumsMine = finder.castView(view, R.id.tv_vipnums_mine, "field 'tvVipnumsMine'");
    // userIconMine is a RoundImageView field, so the layout must use that widget class for this
    // id.
    view = finder.findRequiredView(source, R.id.user_icon_mine, "field 'userIconMine'");
    target.userIconMine = finder.castView(view, R.id.user_icon_mine, "field 'userIconMine'");
    // viewLineTop is declared as a plain View, so the found view is stored without a castView
    // step.
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.viewLineTop = view;
    // The pager and the radio group are bound separately; MainActivity later hands both to its
    // banner helper together.
    view = finder.findRequiredView(source, R.id.vp_banner_main, "field 'vpBannerMain'");
    target.vpBannerMain = finder.castView(view, R.id.vp_banner_main, "field 'vpBannerMain'");
    view = finder.findRequiredView(source, R.id.rg_banner_main, "field 'rgBannerMain'");
    target.rgBannerMain = finder.castView(view, R.id.rg_banner_main, "field 'rgBannerMain'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.tv_logout_main, "field 'tvLogoutMain'");
    target.tvLogoutMain = finder.castView(view, R.id.tv_logout_main, "field 'tvLogoutMain'");
    view = finder.findRequiredView(source, R.id.rl_pass_mine, "field 'rlPassMine'");
    target.rlPassMine = finder.castView(view, R.id.rl_pass_mine, "field 'rlPassMine'");
  }

  /**
   * Releases the references taken in bind so the target no longer keeps these views alive.
   * Afterwards every field is null, so any later access on the target must allow for that.
   */
  @Override public void unbind(T target) {
    // The parent clears its own fields first, mirroring the order used in bind.
    super.unbind(target);

    // Every field set in bind is cleared here in the same order; a field added to bind must also
    // be added to this list.
    target.llUserShidai = null;
    target.llUserFenxiao = null;
    target.llUserJingli = null;
    target.llUserKehu = null;
    target.llGradeJiaoyijine = null;
    target.llGradeShidaiyongjin = null;
    target.llGradeFenxiaoyongjin = null;
    target.llGradeChanpinxiaoshou = null;
    target.llGradeYongjintixian = null;
    target.llGradeFapiaoshenqing = null;
    target.fragmentLayout = null;
    target.left = null;
    target.idDrawerlayout = null;
    target.tvTitleMine = null;
    target.rlBackuserMine = null;
    target.rlMessageMine = null;
    target.tvUsernameMine = null;
    target.tvShidainumsMine = null;
    target.tvFenxiaoshangnumsMine = null;
    target.tvVipnumsMine = null;
    target.userIconMine = null;
    target.viewLineTop = null;
    target.vpBannerMain = null;
    target.rgBannerMain = null;
    target.fm = null;
    target.tvLogoutMain = null;
    target.rlPassMine = null;
  }
}
