/*
 * Binds the single image field of a MyStartActivity after BaseActivity's fields; on unbind it
 * clears the base fields before nulling it.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class MyStartActivity$$ViewBinder<T extends MyStartActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Throws when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.img_start, "field 'imgStart'");
    target.imgStart = finder.castView(view, R.id.img_start, "field 'imgStart'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imgStart = null;
  }
}
