/*
 * Lombok @Data holder pairing a label, an int value and a message, all set by the sole
 * constructor.
 */
package com.studio.khmer.music.debug.dao.model;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class Timer extends BaseGson {
	private String label;
	private int value;
	private String message;
	
	public Timer(String label, int value, String message) {
		
		this.label = label;
		this.value = value;
		this.message = message;
		
	};
	
}
