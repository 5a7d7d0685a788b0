/*
 * Handles a TicketGrabbingBall intent entity that carries no slots. read builds a new instance
 * without looking at the node or the local domain, write produces an empty JSON object, and
 * entityType() returns a newly built general instead of a stored type.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

@java.lang.SuppressWarnings("unused")
public class TicketGrabbingBall<T extends EntityType> extends IntentionEntity<T, general> {

	
	@java.lang.SuppressWarnings("unused")
	public static TicketGrabbingBall read(JsonNode node, Optional<String> localDomain) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
		TicketGrabbingBall entity = new TicketGrabbingBall();
		
		return entity;
	}
	
	@java.lang.SuppressWarnings("unused")
	public static JsonNode write(TicketGrabbingBall entity) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
		JsonNode node = IntentUtils.objectMapper.createObjectNode();
		
		return node;
	}
	
	
	
	/**
	 * Unchecked cast from general to T; because no field holds the type, each call allocates a new
	 * one.
	 */
	@Override
	protected T entityType() {
		return (T)new general();
	}
}
