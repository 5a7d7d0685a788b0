/*
 * Converts a TextToSpeech intent entity to and from Jackson JSON trees, and the entity carries
 * nothing but its required entity type. The static read gets that type from
 * IntentUtils.readEntityType, using the name "TextToSpeech" and the caller's local domain. The
 * static write turns the stored type back into an object node, and entityType() gives the same
 * field to the IntentionEntity base.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

@java.lang.SuppressWarnings("unused")
public class TextToSpeech<T extends EntityType> extends IntentionEntity<T, general> {

	/**
	 * Entity type with no slots, so read returns a fresh instance whatever the node holds and
	 * write always yields an empty object.
	 */
	public static class setting implements EntityType {
		
		@java.lang.SuppressWarnings("unused")
		public static setting read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			setting entity = new setting();
			
			
			return entity;
		}
		
		@java.lang.SuppressWarnings("unused")
		public static ObjectNode write(setting entity) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			ObjectNode node = IntentUtils.objectMapper.createObjectNode();
			
			return node;
		}
		
		
		
	}
	
	
	/**
	 * Only the entity type is taken from source and no other keys are read, so extra fields are
	 * not kept through a read followed by a write.
	 */
	public static TextToSpeech read(JsonNode source, Optional<String> localDomain) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
		TextToSpeech entity = new TextToSpeech(
				IntentUtils.readEntityType(source, "TextToSpeech", localDomain)
		);
		
		return entity;
	}
	
	public static JsonNode write(TextToSpeech entity) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
		// The cast to ObjectNode throws ClassCastException if writeEntityType returns another kind
		// of node.
		ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		
		return node;
	}
	
	/**
	 * Leaves entity_type null until setEntityType is called; read uses the one-argument
	 * constructor instead.
	 */
	public TextToSpeech(){}
	
	public TextToSpeech(T entity_type) {
		this.entity_type = entity_type;
		
		
	}
	
	
	@com.xiaomi.ai.api.common.Required
	private T entity_type;
	
	
	@com.xiaomi.ai.api.common.Required
	public T getEntityType() {
		return this.entity_type;
	}
	
	@com.xiaomi.ai.api.common.Required
	public TextToSpeech setEntityType(T entity_type) {
		this.entity_type = entity_type;
		return this;
	}
	
	
	@Override
	protected T entityType() {
		return this.entity_type;
	}
}
