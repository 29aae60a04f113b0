/*
 * Holds one package-private double balance; the class declares no accessor for it.
 */
package com.dalsavo.model.acorns;

public class ModelAcornsBalance {
    double balance;
}
