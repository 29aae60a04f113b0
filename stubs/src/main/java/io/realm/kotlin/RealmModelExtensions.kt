// Stand-in for the io.realm.kotlin extensions of Realm Java 5 (the real engine ships Android-only native code):
// they forward to io.realm.RealmObject, see io.realm.RealmStore.
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

fun RealmModel.deleteFromRealm() {
    RealmObject.deleteFromRealm(this)
}

fun RealmModel.isValid(): Boolean {
    return RealmObject.isValid(this)
}
