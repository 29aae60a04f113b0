/*
 * Content for a full-screen notice, parsed by Gson, with a built-in default for every text field.
 */
package com.dalsavo.model

import com.google.gson.annotations.SerializedName

class SunsetInterstitial {

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("title")
    var title: String = "The best of Brightleaf Budget has a new home"

    /**
     * Because the class has a no-argument constructor, Gson keeps these defaults when a key is
     * missing, but an explicit JSON null replaces them.
     */
    @SerializedName("message")
    var message: String = ("Brightleaf Budget closed its virtual doors on M/D/Y, but our team is still"
        + " here to help you make the most of your money.\n"
        + "\n"
        + "Our latest & greatest AI-powered money tool now live within Harbor "
        + "Compass, at [Harbor by Northfield Bank](http://harbor.example/). It’s fast & free to create "
        + "a new account.\n"
        + "\n"
        + "We hope to see you there!")

    @SerializedName("cta_title")
    var ctaTitle: String = "Explore the Harbor App"

    @SerializedName("cta_url")
    var ctaUrl: String = "https://www.harbor.example/us/en/harbor-mobile-banking-app"

    /**
     * Nullable, so JSON null stays null rather than the false default.
     */
    @SerializedName("ssu")
    var ssu: Boolean? = false
}
