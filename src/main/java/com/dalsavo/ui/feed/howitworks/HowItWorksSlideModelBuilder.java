/*
 * Chained setters for a How It Works slide: an id and the Slide to show.
 */
package com.dalsavo.ui.feed.howitworks;

public interface HowItWorksSlideModelBuilder {
  HowItWorksSlideModelBuilder id(CharSequence key);
  HowItWorksSlideModelBuilder slide(Slide slide);
}
