/*
 * Holds typed references to the views of the social_contacts_layout resource: several image views
 * and a text view below a LinearLayout root. Both inflate overloads build the view tree and hand
 * its root to bind, which looks up each child by id in order. The binding is built only when every
 * lookup succeeded; otherwise bind throws with the missing id's name. socialsLayout differs from
 * the other fields: it is the root itself, not a looked-up child.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for one inflated copy of the layout, in which socialsLayout and getRoot give the same
 * object.
 */
public final class SocialContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView followUsText;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView socialEmail;

  @NonNull
  public final LinearLayout socialLayout;

  /**
   * Same object as rootView, taken from bind's argument rather than found by id, so it can never
   * be why bind fails.
   */
  @NonNull
  public final LinearLayout socialsLayout;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final ImageView telephone;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView web;

  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final ImageView youtube;

  private SocialContactsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView facebook,
      @NonNull TextView followUsText, @NonNull ImageView instagram,
      @NonNull ImageView socialEmail, @NonNull LinearLayout socialLayout,
      @NonNull LinearLayout socialsLayout, @NonNull ImageView telegram,
      @NonNull ImageView telephone, @NonNull ImageView twitter, @NonNull ImageView web,
      @NonNull ImageView whatsapp, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.followUsText = followUsText;
    this.instagram = instagram;
    this.socialEmail = socialEmail;
    this.socialLayout = socialLayout;
    this.socialsLayout = socialsLayout;
    this.telegram = telegram;
    this.telephone = telephone;
    this.twitter = twitter;
    this.web = web;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params but attaches separately, so the returned root is
   * the layout's own LinearLayout; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SocialContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialContactsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Lookups stop at the first absent view in this order, so with both facebook and youtube
    // missing the error names facebook.
    missingId: {
      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.follow_us_text;
      TextView followUsText = ViewBindings.findChildViewById(rootView, id);
      if (followUsText == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      // The layout declares this id as socialEmail rather than in the underscore form of its
      // neighbours, and the field keeps that name unchanged.
      id = R.id.socialEmail;
      ImageView socialEmail = ViewBindings.findChildViewById(rootView, id);
      if (socialEmail == null) {
        break missingId;
      }

      id = R.id.social_layout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException for a root that is not a
      // LinearLayout, before the remaining lookups run.
      LinearLayout socialsLayout = (LinearLayout) rootView;

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.telephone;
      ImageView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.web;
      ImageView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      return new SocialContactsLayoutBinding((LinearLayout) rootView, facebook, followUsText,
          instagram, socialEmail, socialLayout, socialsLayout, telegram, telephone, twitter, web,
          whatsapp, youtube);
    }
    // Only a break reaches this point, with id holding the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
