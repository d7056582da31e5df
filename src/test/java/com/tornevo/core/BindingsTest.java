/*
 * Robolectric tests for two view bindings. They check that inflate finds every view and exposes
 * the root under its own id field. They also check that bind, given a layout with one required
 * view removed, throws a NullPointerException whose message carries that view's full resource
 * name.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tornevo.core.databinding.HorizontalHomeFragmentLayoutBinding;
import com.tornevo.core.databinding.SocialContactsLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void socialContactsInflatesTheFollowUsTextAndNineIcons() {
    SocialContactsLayoutBinding socials = SocialContactsLayoutBinding.inflate(inflater);
    // The root carries socials_layout, so the binding exposes it both as getRoot and as
    // socialsLayout, as ElementCourseBinding does with its CardView.
    assertEquals(R.id.socials_layout, socials.getRoot().getId());
    assertSame(socials.getRoot(), socials.socialsLayout);
    assertEquals("Follow us", socials.followUsText.getText().toString());
    // socialLayout holds nine icon children.
    assertEquals(9, socials.socialLayout.getChildCount());
    assertSame(socials.youtube, socials.getRoot().findViewById(R.id.youtube));
  }

  @Test
  public void bindOnALayoutMissingAViewNamesThatView() {
    SocialContactsLayoutBinding socials = SocialContactsLayoutBinding.inflate(inflater);
    // With youtube detached, bind's lookup for that id finds nothing.
    socials.socialLayout.removeView(socials.youtube);
    NullPointerException error = assertThrows(NullPointerException.class, () -> SocialContactsLayoutBinding.bind(socials.getRoot()));
    assertEquals("Missing required view with ID: com.tornevo.core:id/youtube", error.getMessage());

    // slider is detached from whatever parent holds it, which need not be the root.
    HorizontalHomeFragmentLayoutBinding home = HorizontalHomeFragmentLayoutBinding.inflate(inflater);
    ((ViewGroup) home.slider.getParent()).removeView(home.slider);
    error = assertThrows(NullPointerException.class, () -> HorizontalHomeFragmentLayoutBinding.bind(home.getRoot()));
    assertEquals("Missing required view with ID: com.tornevo.core:id/slider", error.getMessage());
  }
}
