/*
 * Declares four accessor pairs: a String identifier, a RealmList of ModelInsightData, one
 * ModelInsight and a String actedAt. Code can read and write such objects through this single
 * type.
 */
package io.realm;

import com.dalsavo.model.insights.ModelInsight;
import com.dalsavo.model.insights.ModelInsightData;

public interface com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface {
  public String realmGet$identifier();
  public void realmSet$identifier(String value);
  public RealmList<ModelInsightData> realmGet$data();
  public void realmSet$data(RealmList<ModelInsightData> value);
  public ModelInsight realmGet$insight();
  public void realmSet$insight(ModelInsight value);
  public String realmGet$actedAt();
  public void realmSet$actedAt(String value);
}
