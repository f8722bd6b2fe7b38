/*
 * Binds the header views that BaseActivity declares: the back text and image, the title, the top
 * bar, the OK text, the search icon, the animated search widget, the search editor and a plain
 * view. The subclass binders shown call this class first in both bind and unbind, so header fields
 * and page fields are handled together.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

import org.valrono.dribsearch.DribSearchView;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id, so any
    // layout bound through this binder must contain all nine header views.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.<TextView>castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is typed View, so it needs no cast.
    target.view = view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.<ImageView>castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.<RelativeLayout>castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.<TextView>castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = finder.<ImageView>castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.dribSearchView, "field 'dribSearchView'");
    target.dribSearchView = finder.<DribSearchView>castView(view, R.id.dribSearchView, "field 'dribSearchView'");
    view = finder.findRequiredView(source, R.id.etv_search, "field 'etvSearch'");
    target.etvSearch = finder.<EditText>castView(view, R.id.etv_search, "field 'etvSearch'");
  }

  /**
   * There is no super call here because this binder implements ViewBinder directly instead of
   * extending another binder.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.view = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.tvOk = null;
    target.imgSearch = null;
    target.dribSearchView = null;
    target.etvSearch = null;
  }
}
