/*
 * Registers all Realm model classes of this library as one library module.
 */
package com.dalsavo.core.data.source.local

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
internal class ClarityLibraryModule
