/*
 * Holds one entity type object as an intent entity in the general category and converts it to and
 * from Jackson JSON trees. read passes the JSON root, the fixed label "UnknownIntent" and the
 * optional version to IntentUtils.readEntityType and wraps the result in a new instance. write
 * hands the stored object to IntentUtils.writeEntityType and requires an ObjectNode back. The one
 * field, entity_type, is the only state: the constructors and setter assign it, and both accessors
 * return it. The nested types are field-less entity types whose static read and write pairs build
 * a new instance and a new empty object node.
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

/**
 * T bounds what the wrapper may hold, while the category argument is fixed to general. read, write
 * and the setter use the raw UnknownIntent type, so the compiler does not check T across them, and
 * callers get unchecked warnings when they assign the result to a parameterized type.
 */
public class UnknownIntent<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Sole state of an instance. It is null after the no-argument constructor until setEntityType
     * is called, and both accessors return it as is.
     */
    @Required
    private T entity_type;

    /**
     * Leaves entity_type null. Set it with setEntityType before write, which otherwise passes null
     * on to IntentUtils.writeEntityType.
     */
    public UnknownIntent() {
    }

    /**
     * Stores the given reference itself, with no null check, so later changes to that object show
     * through this wrapper.
     */
    public UnknownIntent(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * The literal "UnknownIntent" is the only thing this method adds: root and version go through
     * untouched, and any exception from readEntityType propagates. The result is a raw
     * UnknownIntent whose T is whatever type readEntityType returned.
     */
    public static UnknownIntent read(JsonNode root, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new UnknownIntent(IntentUtils.readEntityType(root, "UnknownIntent", version));
    }

    /**
     * value must be non-null, since its field is dereferenced. Class.cast passes a null result
     * through as null. Any node that is not an ObjectNode throws ClassCastException here rather than
     * later.
     */
    public static JsonNode write(UnknownIntent value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The node returned is the very one built for entity_type, with no wrapper fields added
        // around it, so the JSON for this intent and for its entity type are the same object.
        return ObjectNode.class.cast(IntentUtils.writeEntityType(value.entity_type));
    }

    @Override
    protected T entityType() {
        // Returns the same field as getEntityType, so the base class and public callers always see
        // the same object, null included.
        return entity_type;
    }

    @Required
    public
    T getEntityType() {
        // Public twin of entityType. Neither copies the field, so changes made through the
        // returned object are seen by the wrapper.
        return entity_type;
    }

    @Required
    public UnknownIntent setEntityType(T entity_type) {
        // Replaces the held entity type, with null accepted, and returns this for chaining. For
        // example, new UnknownIntent().setEntityType(new UnknownIntent.weather()) yields a wrapper
        // whose write output comes from writeEntityType on that weather object.
        this.entity_type = entity_type;
        return this;
    }

    // The entity types below carry no fields and serialize to an empty object.
    public static class weather implements EntityType {
        /**
         * Never reads root, so a null root or one with extra keys such as {"city":"x"} gives the
         * same result as an empty object.
         */
        public static weather read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new weather();
        }

        /**
         * Never reads value either, so write(null) still returns {}. Each call asks the shared
         * IntentUtils.objectMapper for a new node.
         */
        public static ObjectNode write(weather value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * No nested type overrides equals, so two results of voice.read are unequal under equals; test
     * for the type with instanceof or getClass instead.
     */
    public static class voice implements EntityType {
        public static voice read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new voice();
        }

        /**
         * The returned node is not shared, so callers may add fields to it without affecting any
         * other write result.
         */
        public static ObjectNode write(voice value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * The throws clauses name checked exceptions that these bodies never raise, yet every caller
     * must still catch or declare them.
     */
    public static class video implements EntityType {
        public static video read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new video();
        }

        /**
         * The output {} is the same for every nested type, so the JSON alone cannot tell video
         * from any sibling.
         */
        public static ObjectNode write(video value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Round trip: write gives {}, and read of {} gives a new transportTicket, with nothing lost
     * because the class holds no data.
     */
    public static class transportTicket implements EntityType {
        public static transportTicket read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new transportTicket();
        }

        public static ObjectNode write(transportTicket value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * read calls the implicit public no-argument constructor. Declaring a constructor with
     * parameters would remove it and stop read from compiling unless a no-argument one is declared
     * too.
     */
    public static class translation implements EntityType {
        public static translation read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new translation();
        }

        public static ObjectNode write(translation value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Holds no state, so instances are immutable; read still builds a new object on each call
     * rather than reusing one.
     */
    public static class time implements EntityType {
        public static time read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new time();
        }

        public static ObjectNode write(time value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Both static methods ignore their argument, so the result depends only on which class is
     * called.
     */
    public static class systemControl implements EntityType {
        public static systemControl read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new systemControl();
        }

        public static ObjectNode write(systemControl value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * read never fails on content, so only the caller's choice of this class decides that a node
     * becomes a stock.
     */
    public static class stock implements EntityType {
        public static stock read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new stock();
        }

        public static ObjectNode write(stock value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * write returns ObjectNode, a subtype of JsonNode, so its result fits wherever a JsonNode is
     * expected.
     */
    public static class station implements EntityType {
        public static station read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new station();
        }

        public static ObjectNode write(station value) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * A JSON array, number or missing node passed as root still yields a sport, because root is
     * never inspected.
     */
    public static class sport implements EntityType {
        public static sport read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new sport();
        }

        public static ObjectNode write(sport value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Each write call allocates a fresh empty node; caching one would let one caller's edits leak
     * into later writes.
     */
    public static class songlist implements EntityType {
        public static songlist read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new songlist();
        }

        public static ObjectNode write(songlist value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * The value parameter types the method to shopping but is never read, so null is accepted.
     */
    public static class shopping implements EntityType {
        public static shopping read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new shopping();
        }

        public static ObjectNode write(shopping value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * read performs no checks, so a malformed or unrelated node is accepted without any error.
     */
    public static class search implements EntityType {
        public static search read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new search();
        }

        public static ObjectNode write(search value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Interchangeable with any other restriction instance, because nothing distinguishes two
     * objects except identity.
     */
    public static class restriction implements EntityType {
        public static restriction read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new restriction();
        }

        public static ObjectNode write(restriction value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * write(read(x)) is {} for any x; for example, {"a":1} maps to {}.
     */
    public static class repeatme implements EntityType {
        public static repeatme read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new repeatme();
        }

        public static ObjectNode write(repeatme value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * The exceptions listed in throws cannot occur in these bodies; the only way they can fail is
     * an error during object allocation.
     */
    public static class recipe implements EntityType {
        public static recipe read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new recipe();
        }

        public static ObjectNode write(recipe value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * The nested types are static, so they can be created without an UnknownIntent instance, e.g.
     * new UnknownIntent.qabot().
     */
    public static class qabot implements EntityType {
        public static qabot read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new qabot();
        }

        public static ObjectNode write(qabot value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Any number of playControl objects may exist, and none refers back to a wrapper that holds
     * it.
     */
    public static class playControl implements EntityType {
        public static playControl read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new playControl();
        }

        public static ObjectNode write(playControl value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * The written output never depends on the picture passed in, so two different picture objects
     * serialize identically.
     */
    public static class picture implements EntityType {
        public static picture read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new picture();
        }

        public static ObjectNode write(picture value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * The root parameter is typed JsonNode rather than ObjectNode, so it accepts any node kind,
     * though none is examined.
     */
    public static class phoneCall implements EntityType {
        public static phoneCall read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new phoneCall();
        }

        public static ObjectNode write(phoneCall value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Any name or number present in the input node is discarded by read, since the class has no
     * field to keep it in.
     */
    public static class person implements EntityType {
        public static person read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new person();
        }

        public static ObjectNode write(person value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * write is static and takes the instance as an argument instead of being an instance method,
     * so it can be called with null.
     */
    public static class news implements EntityType {
        public static news read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new news();
        }

        public static ObjectNode write(news value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * Calling read twice gives two distinct music objects; use instanceof, not ==, to test for
     * this type.
     */
    public static class music implements EntityType {
        public static music read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new music();
        }

        public static ObjectNode write(music value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * The JSON for a miot is an empty object node, not a JSON null or a missing node.
     */
    public static class miot implements EntityType {
        public static miot read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new miot();
        }

        public static ObjectNode write(miot value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Nothing is checked in either direction, so write never raises the exceptions in its throws
     * clause.
     */
    public static class michat implements EntityType {
        public static michat read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new michat();
        }

        public static ObjectNode write(michat value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * medical.read and medical.write are independent of each other and of the enclosing wrapper's
     * state.
     */
    public static class medical implements EntityType {
        public static medical read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new medical();
        }

        public static ObjectNode write(medical value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Within UnknownIntent, the simple name map resolves to this nested class; code outside refers
     * to it as UnknownIntent.map or imports it.
     */
    public static class map implements EntityType {
        public static map read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new map();
        }

        public static ObjectNode write(map value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless: read neither consults nor records the version that UnknownIntent.read receives.
     */
    public static class lottery implements EntityType {
        public static lottery read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new lottery();
        }

        public static ObjectNode write(lottery value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Adding a field here would also require changing read and write, which neither fill nor emit
     * anything.
     */
    public static class leisurefood implements EntityType {
        public static leisurefood read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new leisurefood();
        }

        public static ObjectNode write(leisurefood value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * The write result is mutable; a caller may add keys to it, and only that one node changes.
     */
    public static class joke implements EntityType {
        public static joke read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new joke();
        }

        public static ObjectNode write(joke value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * read of {} and read of null both return a new help, so there is no failure path for missing
     * data.
     */
    public static class help implements EntityType {
        public static help read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new help();
        }

        public static ObjectNode write(help value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * The write result is equal under JsonNode.equals to every other empty object node, e.g. the
     * output of weather.write.
     */
    public static class game implements EntityType {
        public static game read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new game();
        }

        public static ObjectNode write(game value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Has no constructor of its own, so the compiler supplies the public no-argument one that read
     * uses.
     */
    public static class folkcustom implements EntityType {
        public static folkcustom read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new folkcustom();
        }

        public static ObjectNode write(folkcustom value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Reading never fails on content, so an unexpected payload for this type is not reported
     * anywhere.
     */
    public static class findphone implements EntityType {
        public static findphone read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new findphone();
        }

        public static ObjectNode write(findphone value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Nothing from root reaches the dictionary object; a caller that needs the payload must keep
     * root itself.
     */
    public static class dictionary implements EntityType {
        public static dictionary read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new dictionary();
        }

        public static ObjectNode write(dictionary value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Two writes return separate nodes that are equal in content but are not the same reference.
     */
    public static class constellation implements EntityType {
        public static constellation read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new constellation();
        }

        public static ObjectNode write(constellation value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * write uses IntentUtils.objectMapper only as a node factory, so no serialization settings of
     * that mapper change the empty result.
     */
    public static class composition implements EntityType {
        public static composition read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new composition();
        }

        public static ObjectNode write(composition value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Has no instance methods besides those from Object; the static pair is its whole API.
     */
    public static class commonControl implements EntityType {
        public static commonControl read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new commonControl();
        }

        public static ObjectNode write(commonControl value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * camera.read returns camera, not EntityType, so callers get the concrete type without a cast.
     */
    public static class camera implements EntityType {
        public static camera read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new camera();
        }

        public static ObjectNode write(camera value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Follows the same two-method pattern as its siblings, sharing nothing with them except
     * IntentUtils.objectMapper, so editing one sibling leaves the others unchanged.
     */
    public static class baike implements EntityType {
        public static baike read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new baike();
        }

        public static ObjectNode write(baike value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * auto is a plain identifier in Java, not a keyword, so this class name compiles.
     */
    public static class auto implements EntityType {
        public static auto read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new auto();
        }

        public static ObjectNode write(auto value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * Fields in the input, such as names or ids, are dropped on read, as with every nested type.
     */
    public static class attraction implements EntityType {
        public static attraction read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new attraction();
        }

        public static ObjectNode write(attraction value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * No expression or number is parsed: arith.read returns the same kind of object for a text
     * node "1+1" as for {}.
     */
    public static class arith implements EntityType {
        public static arith read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new arith();
        }

        public static ObjectNode write(arith value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * appControl can be held in an UnknownIntent<appControl>, since the class implements
     * EntityType and so meets the bound on T.
     */
    public static class appControl implements EntityType {
        public static appControl read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new appControl();
        }

        public static ObjectNode write(appControl value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * Nothing in ancientPoem depends on version, so a versioned payload reads the same as an
     * unversioned one.
     */
    public static class ancientPoem implements EntityType {
        public static ancientPoem read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new ancientPoem();
        }

        public static ObjectNode write(ancientPoem value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * As with every nested type here, UnknownIntent's own read and write never name alarm
     * directly; they go through IntentUtils.
     */
    public static class alarm implements EntityType {
        public static alarm read(JsonNode root) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new alarm();
        }

        /**
         * Returns {} for every alarm, including null.
         */
        public static ObjectNode write(alarm value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


}
