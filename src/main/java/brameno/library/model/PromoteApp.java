package brameno.library.model;

import brameno.library.network.model.BaseGson;

/**
 * An app to cross-promote, one entry of AdConfigure's promoteApps.
 */
public class PromoteApp extends BaseGson {
}
