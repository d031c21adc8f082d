/*
 * Subclasses the library's BaseConstTargetMessage without adding any fields or methods.
 */
package com.studio.khmer.music.debug.constant;

import brameno.library.constant.BaseConstTargetMessage;

public class ConstTargetMessage extends BaseConstTargetMessage {
}
