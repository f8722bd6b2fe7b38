/*
 * Looks up the four detail views of BackUserMoreActivity's layout, which are the round avatar and
 * the name, date and content texts, and stores them in the activity's fields. The superclass
 * binder binds the shared header first. Unbinding nulls the same fields after the base ones are
 * cleared.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BackUserMoreActivity$$ViewBinder<T extends BackUserMoreActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, so a layout without one of these ids fails here with ButterKnife's
    // error naming the field, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.icon_backusermore, "field 'iconBackusermore'");
    target.iconBackusermore = finder.<CircleImageView>castView(view, R.id.icon_backusermore, "field 'iconBackusermore'");
    view = finder.findRequiredView(source, R.id.tv_name_backusermore, "field 'tvNameBackusermore'");
    target.tvNameBackusermore = finder.<TextView>castView(view, R.id.tv_name_backusermore, "field 'tvNameBackusermore'");
    view = finder.findRequiredView(source, R.id.tv_date_backusermore, "field 'tvDateBackusermore'");
    target.tvDateBackusermore = finder.<TextView>castView(view, R.id.tv_date_backusermore, "field 'tvDateBackusermore'");
    view = finder.findRequiredView(source, R.id.tv_content_backusermore, "field 'tvContentBackusermore'");
    target.tvContentBackusermore = finder.<TextView>castView(view, R.id.tv_content_backusermore, "field 'tvContentBackusermore'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.iconBackusermore = null;
    target.tvNameBackusermore = null;
    target.tvDateBackusermore = null;
    target.tvContentBackusermore = null;
  }
}
