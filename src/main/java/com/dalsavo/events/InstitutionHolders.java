/*
 * Holders for an institution, with an empty marker for when there is none.
 */
package com.dalsavo.events;

import com.dalsavo.model.institution.Institution;

public class InstitutionHolders {
    public static class EmptyInstitutionHolder {}
    public static class InstitutionHolder { public InstitutionHolder(Institution institution) { this.institution = institution;} public Institution institution; }
    /**
     * Same shape as InstitutionHolder; the separate class lets a selection be told apart from a
     * display value.
     */
    public static class InstitutionSelection {public InstitutionSelection(Institution institution) {this.institution = institution;} public Institution institution;}
}
