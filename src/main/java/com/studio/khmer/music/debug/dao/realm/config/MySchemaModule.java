/*
 * Realm library module that covers all model classes in this module.
 */
package com.studio.khmer.music.debug.dao.realm.config;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class MySchemaModule {
}
