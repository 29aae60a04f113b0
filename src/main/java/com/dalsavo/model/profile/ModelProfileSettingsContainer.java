/*
 * Pairs a section title with a list of settings items, keeping the caller's list itself rather
 * than a copy.
 */
package com.dalsavo.model.profile;

import java.util.ArrayList;

public class ModelProfileSettingsContainer {
  public String title;
  public ArrayList<ModelProfileSettingsItem> items;

  public ModelProfileSettingsContainer(String title, ArrayList<ModelProfileSettingsItem> items) {
    this.title = title;
    this.items = items;
  }
}
