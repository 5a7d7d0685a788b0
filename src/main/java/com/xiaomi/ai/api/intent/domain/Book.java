/*
 * Maps a book intent entity to and from JSON. read resolves the entity type under the name "Book"
 * and adds an optional free-text type slot. write starts from the object produced for the entity
 * type and appends "type" when it is set. The nested tag, name and author types each hold one
 * required string slot under the key "name", and combination holds five optional string slots, any
 * subset of which may be present. Each nested type pairs a static read with a static write that
 * use the same keys, and setters return this for chaining.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Book<T extends EntityType> extends IntentionEntity<T, general> {
	@Required
	private T entity_type;

	/**
	 * Empty by default, so write skips "type"; read fills it only when the key exists.
	 */
	private Optional<Slot<String>> type = Optional.empty();

	public Book() {
	}

	public Book(T entity_type) {
		this.entity_type = entity_type;
	}

	@Override
	protected T entityType() {
		return entity_type;
	}

	public static Book read(JsonNode entity, Optional<String> path)
	throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
		// The entity type must be resolved first because the constructor takes it; path is passed
		// straight to that lookup.
		Book<EntityType> this_entity = new Book<>(IntentUtils.readEntityType(entity, "Book", path));
		if (entity.has("type")) {
			this_entity.setType(IntentUtils.readSlot(entity.get("type"), String.class));
		}
		return this_entity;

	}

	public static JsonNode write(Book entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		// Cast to ObjectNode so "type" can be added beside the fields the entity type already
		// wrote.
		ObjectNode j = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		if (entity.type.isPresent()) {
			j.put("type", IntentUtils.writeSlot((Slot) entity.type.get()));
		}
		return j;
	}

	@Required
	public T getEntityType() {
		return entity_type;
	}

	public Optional<Slot<String>> getType() {
		return type;
	}

	@Required
	public Book setEntityType(T entity_type) {
		this.entity_type = entity_type;
		return this;
	}

	public Book setType(Slot<String> type) {
		this.type = Optional.ofNullable(type);
		return this;
	}

	/**
	 * The single required "name" slot holds the tag text. The JSON layout is identical to name and
	 * author, so only the class itself tells them apart.
	 */
	public static class tag implements EntityType {
		@Required
		private Slot<String> name;

		public tag() {
		}

		public tag(Slot<String> name) {
			this.name = name;
		}

		public static tag read(JsonNode entity)
		throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

			tag this_entity = new tag();
			// No has() check because "name" is required, so the input is expected to carry it.
			this_entity.setName(IntentUtils.readSlot(entity.get("name"), String.class));
			return this_entity;
		}

		public static ObjectNode write(tag entity)
		throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
			ObjectNode j = IntentUtils.objectMapper.createObjectNode();
			// Written unconditionally, so name must first be set through the constructor, setName
			// or read.
			j.put("name", IntentUtils.writeSlot(entity.name));

			return j;
		}

		@Required
		public Slot<String> getName() {
			return name;
		}

		@Required
		public tag setName(Slot<String> name) {
			this.name = name;
			return this;
		}
	}

	/**
	 * The class and its only field share the identifier name; inside it, getName and setName work
	 * on the field. Otherwise it mirrors tag and author.
	 */
	public static class name implements EntityType {
		@Required
		private Slot<String> name;

		public name() {
		}

		public name(Slot<String> name) {
			this.name = name;
		}

		public static name read(JsonNode entity)
		throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

			name this_entity = new name();
			this_entity.setName(IntentUtils.readSlot(entity.get("name"), String.class));
			return this_entity;
		}

		public static ObjectNode write(name entity)
		throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
			ObjectNode j = IntentUtils.objectMapper.createObjectNode();
			j.put("name", IntentUtils.writeSlot(entity.name));

			return j;
		}

		@Required
		public Slot<String> getName() {
			return name;
		}

		@Required
		public name setName(Slot<String> name) {
			this.name = name;
			return this;
		}
	}

	/**
	 * Each slot is optional and checked on its own. For example, JSON with only "author" and
	 * "keyword" reads into an object whose other three getters return empty Optionals, and it
	 * writes back out with just those two keys.
	 */
	public static class combination implements EntityType {
		private Optional<Slot<String>> name = Optional.empty();

		private Optional<Slot<String>> tag = Optional.empty();

		private Optional<Slot<String>> author = Optional.empty();

		private Optional<Slot<String>> character = Optional.empty();

		private Optional<Slot<String>> keyword = Optional.empty();

		public static combination read(JsonNode entity)
		throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

			combination this_entity = new combination();
			if (entity.has("name")) {
				this_entity.setName(IntentUtils.readSlot(entity.get("name"), String.class));
			}
			if (entity.has("tag")) {
				this_entity.setTag(IntentUtils.readSlot(entity.get("tag"), String.class));
			}
			if (entity.has("author")) {
				this_entity.setAuthor(IntentUtils.readSlot(entity.get("author"), String.class));
			}
			if (entity.has("character")) {
				this_entity.setCharacter(IntentUtils.readSlot(entity.get("character"), String.class));
			}
			if (entity.has("keyword")) {
				this_entity.setKeyword(IntentUtils.readSlot(entity.get("keyword"), String.class));
			}
			return this_entity;
		}

		/**
		 * Present keys are added in the fixed order name, tag, author, character, keyword,
		 * whatever order they had in the input, because ObjectNode keeps insertion order.
		 */
		public static ObjectNode write(combination entity)
		throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
			ObjectNode j = IntentUtils.objectMapper.createObjectNode();
			if (entity.name.isPresent()) {
				j.put("name", IntentUtils.writeSlot(entity.name.get()));
			}
			if (entity.tag.isPresent()) {
				j.put("tag", IntentUtils.writeSlot(entity.tag.get()));
			}
			if (entity.author.isPresent()) {
				j.put("author", IntentUtils.writeSlot(entity.author.get()));
			}
			if (entity.character.isPresent()) {
				j.put("character", IntentUtils.writeSlot(entity.character.get()));
			}
			if (entity.keyword.isPresent()) {
				j.put("keyword", IntentUtils.writeSlot(entity.keyword.get()));
			}

			return j;
		}

		public Optional<Slot<String>> getAuthor() {
			return author;
		}

		public Optional<Slot<String>> getCharacter() {
			return character;
		}

		public Optional<Slot<String>> getKeyword() {
			return keyword;
		}

		public Optional<Slot<String>> getName() {
			return name;
		}

		public Optional<Slot<String>> getTag() {
			return tag;
		}

		public combination setAuthor(Slot<String> author) {
			this.author = Optional.ofNullable(author);
			return this;
		}

		public combination setCharacter(Slot<String> character) {
			this.character = Optional.ofNullable(character);
			return this;
		}

		public combination setKeyword(Slot<String> keyword) {
			this.keyword = Optional.ofNullable(keyword);
			return this;
		}

		public combination setName(Slot<String> name) {
			this.name = Optional.ofNullable(name);
			return this;
		}

		public combination setTag(Slot<String> tag) {
			this.tag = Optional.ofNullable(tag);
			return this;
		}

	}

	/**
	 * Another one-slot type laid out like tag: the required "name" slot holds the author text, and
	 * read expects the key to be present.
	 */
	public static class author implements EntityType {
		@Required
		private Slot<String> name;

		public author() {
		}

		public author(Slot<String> name) {
			this.name = name;
		}

		public static author read(JsonNode entity)
		throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

			author this_entity = new author();
			this_entity.setName(IntentUtils.readSlot(entity.get("name"), String.class));
			return this_entity;
		}

		public static ObjectNode write(author entity)
		throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
			ObjectNode j = IntentUtils.objectMapper.createObjectNode();
			j.put("name", IntentUtils.writeSlot(entity.name));

			return j;
		}

		@Required
		public Slot<String> getName() {
			return name;
		}

		@Required
		public author setName(Slot<String> name) {
			this.name = name;
			return this;
		}
	}

}
