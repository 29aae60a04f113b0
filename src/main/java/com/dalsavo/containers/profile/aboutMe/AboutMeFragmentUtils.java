/*
 * Calling prepareFragment leaves the fragment unchanged; its body is empty.
 */
package com.dalsavo.containers.profile.aboutMe;

public final class AboutMeFragmentUtils {
  public static final void prepareFragment(AboutMeFragment target) {

  }
}
