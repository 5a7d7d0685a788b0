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
 * Generic over the held entity type, with the second IntentionEntity type argument fixed to
 * general; the EntityType bound lets the nested classes below, or any other EntityType
 * implementation, be stored.
 */
public class TodoFeature<T extends EntityType> extends IntentionEntity<T, general> {
  
  /**
   * A marker type with no fields, like every nested class in this file, so its read/write pair
   * turns any JSON into a bare instance and any instance into {}.
   */
  public static class alarm implements EntityType {
    /**
     * Never inspects value: {"hour":7}, an empty node and even null all yield a new alarm, so
     * malformed input cannot make this read fail.
     */
    public static alarm read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new alarm();
    }
  
    /**
     * Ignores instance, so write(null) returns the same empty content as write(new alarm()).
     */
    public static ObjectNode write(alarm instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // createObjectNode gives a fresh, empty, mutable node on each call, so fields a caller adds
      // to one result never appear in the next.
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      // Printed, this is {}; for example write(read(anything)) always serialises to {}.
      return objectNode;
    }
  }
  
  /**
   * write never records which class produced it, so the {} from ancientPoem is indistinguishable
   * from the {} of any other nested type; the JSON alone cannot tell them apart.
   */
  public static class ancientPoem implements EntityType {
    public static ancientPoem read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Only the implicit public no-arg constructor runs here; none of the declared reflection or
      // JSON exceptions can come from this body, yet callers must still catch or declare them.
      return new ancientPoem();
    }
  
    public static ObjectNode write(ancientPoem instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * With no fields, two appControl objects differ only by identity, and the inherited Object
   * equals makes two reads of the same node unequal.
   */
  public static class appControl implements EntityType {
    public static appControl read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new appControl();
    }
  
    public static ObjectNode write(appControl instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Being static, read and write override no EntityType instance method; they are reached by
   * naming the class, as in attraction.read(node).
   */
  public static class attraction implements EntityType {
    public static attraction read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new attraction();
    }
  
    public static ObjectNode write(attraction instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  public static class auto implements EntityType {
    public static auto read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new auto();
    }
  
    public static ObjectNode write(auto instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Round trip: camera.read(camera.write(c)) gives a new camera distinct from c, while
   * camera.write(camera.read(n)) gives {} whatever n held.
   */
  public static class camera implements EntityType {
    public static camera read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new camera();
    }
  
    public static ObjectNode write(camera instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  public static class classSchedule implements EntityType {
    public static classSchedule read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new classSchedule();
    }
  
    /**
     * Unlike read, this declares no JsonProcessingException; the three checked exceptions it does
     * declare cannot arise from its body.
     */
    public static ObjectNode write(classSchedule instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * The node write returns has size 0 and no field names, so a consumer iterating its fields sees
   * nothing.
   */
  public static class commonControl implements EntityType {
    public static commonControl read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new commonControl();
    }
  
    public static ObjectNode write(commonControl instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * The node comes from the shared static IntentUtils.objectMapper, the same source every write in
   * this file uses.
   */
  public static class composition implements EntityType {
    public static composition read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new composition();
    }
  
    public static ObjectNode write(composition instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * read applies no shape check: a JSON array, a number or a text node is accepted just as an
   * object would be.
   */
  public static class constellation implements EntityType {
    public static constellation read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new constellation();
    }
  
    public static ObjectNode write(constellation instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * read allocates on every call; parsing many nodes creates that many separate dictionary
   * objects, none shared or cached.
   */
  public static class dictionary implements EntityType {
    public static dictionary read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new dictionary();
    }
  
    public static ObjectNode write(dictionary instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Neither method touches instance data, so any field added to dujitang would be dropped by write
   * and left at its default by read.
   */
  public static class dujitang implements EntityType {
    public static dujitang read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new dujitang();
    }
  
    public static ObjectNode write(dujitang instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * film.read(null) returns a film rather than throwing, because value is never dereferenced.
   */
  public static class film implements EntityType {
    public static film read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new film();
    }
  
    public static ObjectNode write(film instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * write(new findphone()) and write(null) give nodes that are equal by Jackson's content
   * equality, both matching a fresh empty node.
   */
  public static class findphone implements EntityType {
    public static findphone read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new findphone();
    }
  
    public static ObjectNode write(findphone instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Each write returns a different ObjectNode object even though the contents match, so results
   * must be compared with equals, not ==.
   */
  public static class fitnessHealth implements EntityType {
    public static fitnessHealth read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new fitnessHealth();
    }
  
    public static ObjectNode write(fitnessHealth instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  public static class folkcustom implements EntityType {
    public static folkcustom read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new folkcustom();
    }
  
    public static ObjectNode write(folkcustom instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Neither body throws; the throws clauses only widen what callers must handle.
   */
  public static class game implements EntityType {
    public static game read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new game();
    }
  
    public static ObjectNode write(game instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  public static class joke implements EntityType {
    public static joke read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new joke();
    }
  
    public static ObjectNode write(joke instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Whatever keys a leisurefood JSON object carries are discarded on read, since value is never
   * consulted.
   */
  public static class leisurefood implements EntityType {
    public static leisurefood read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new leisurefood();
    }
  
    public static ObjectNode write(leisurefood instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * The node write returns belongs to the caller; lottery keeps no reference to it.
   */
  public static class lottery implements EntityType {
    public static lottery read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new lottery();
    }
  
    public static ObjectNode write(lottery instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  public static class map implements EntityType {
    public static map read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new map();
    }
  
    public static ObjectNode write(map instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * medical.read accepts a MissingNode as readily as a populated object, returning a new medical
   * either way.
   */
  public static class medical implements EntityType {
    public static medical read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new medical();
    }
  
    public static ObjectNode write(medical instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Reading and then writing a message turns input such as {"to":"x","body":"y"} into {}.
   */
  public static class message implements EntityType {
    public static message read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new message();
    }
  
    public static ObjectNode write(message instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * The result of write does not depend on which miot object is passed or on whether it is null.
   */
  public static class miot implements EntityType {
    public static miot read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new miot();
    }
  
    public static ObjectNode write(miot instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  public static class music implements EntityType {
    public static music read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new music();
    }
  
    public static ObjectNode write(music instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Because write emits no key, the Java class of the instance is the only thing here that tells
   * news apart from the other nested types.
   */
  public static class news implements EntityType {
    public static news read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new news();
    }
  
    public static ObjectNode write(news instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * read neither copies nor stores value; the only allocation is the new openClass itself.
   */
  public static class openClass implements EntityType {
    public static openClass read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new openClass();
    }
  
    public static ObjectNode write(openClass instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * No field is parsed, so payment.read returns an empty payment for any input and every value in
   * the JSON is lost.
   */
  public static class payment implements EntityType {
    public static payment read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new payment();
    }
  
    public static ObjectNode write(payment instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Two person objects from separate reads are never == each other, and with Object's equals they
   * are never equal.
   */
  public static class person implements EntityType {
    public static person read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new person();
    }
  
    public static ObjectNode write(person instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * None of the checked exceptions declared on phoneCall.write can arise from its two statements.
   */
  public static class phoneCall implements EntityType {
    public static phoneCall read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new phoneCall();
    }
  
    public static ObjectNode write(phoneCall instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * The node from picture.write has no parent, so the caller may insert it into a larger tree.
   */
  public static class picture implements EntityType {
    public static picture read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new picture();
    }
  
    public static ObjectNode write(picture instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * A playControl round trip keeps everything only because there is nothing to keep; its JSON form
   * is always {}.
   */
  public static class playControl implements EntityType {
    public static playControl read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new playControl();
    }
  
    public static ObjectNode write(playControl instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Calling read twice on the same node gives two recipe objects; nothing is cached between calls.
   */
  public static class recipe implements EntityType {
    public static recipe read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new recipe();
    }
  
    public static ObjectNode write(recipe instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Same pattern again: read builds a bare regimen and write hands back an unpopulated ObjectNode.
   */
  public static class regimen implements EntityType {
    public static regimen read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new regimen();
    }
  
    public static ObjectNode write(regimen instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * restriction.read succeeds even when value is a JSON null node, since no method is called on
   * it.
   */
  public static class restriction implements EntityType {
    public static restriction read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new restriction();
    }
  
    public static ObjectNode write(restriction instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * The serialised form of shopping holds no key at all; consumers receive an empty object.
   */
  public static class shopping implements EntityType {
    public static shopping read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new shopping();
    }
  
    public static ObjectNode write(shopping instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  public static class songlist implements EntityType {
    public static songlist read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new songlist();
    }
  
    public static ObjectNode write(songlist instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  public static class sport implements EntityType {
    public static sport read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new sport();
    }
  
    public static ObjectNode write(sport instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * station.write(s).size() is 0 for every s, null included.
   */
  public static class station implements EntityType {
    public static station read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new station();
    }
  
    public static ObjectNode write(station instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * stock.read ignores every field the node may hold and returns an empty stock.
   */
  public static class stock implements EntityType {
    public static stock read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new stock();
    }
  
    public static ObjectNode write(stock instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * The result is typed ObjectNode, so callers can add fields with put without a cast.
   */
  public static class takeaway implements EntityType {
    public static takeaway read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new takeaway();
    }
  
    public static ObjectNode write(takeaway instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * read adds nothing to what new ticket() gives; the implicit constructor is the only way these
   * instances are built here.
   */
  public static class ticket implements EntityType {
    public static ticket read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new ticket();
    }
  
    public static ObjectNode write(ticket instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * A nested class named time; it holds no value, and read discards whatever the node contains.
   */
  public static class time implements EntityType {
    public static time read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new time();
    }
  
    public static ObjectNode write(time instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  public static class todolist implements EntityType {
    public static todolist read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new todolist();
    }
  
    public static ObjectNode write(todolist instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * tongueTwisters.read(n) matches new tongueTwisters() in every observable way except identity.
   */
  public static class tongueTwisters implements EntityType {
    public static tongueTwisters read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new tongueTwisters();
    }
  
    public static ObjectNode write(tongueTwisters instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * translation.read does not check that value is an object; a bare string node is accepted.
   */
  public static class translation implements EntityType {
    public static translation read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new translation();
    }
  
    public static ObjectNode write(translation instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * video.write(v) and video.write(null) both return a new, empty, independently mutable node.
   */
  public static class video implements EntityType {
    public static video read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new video();
    }
  
    public static ObjectNode write(video instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * voice.read needs nothing from the node, so even an empty node from createObjectNode() reads
   * back as a voice.
   */
  public static class voice implements EntityType {
    public static voice read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new voice();
    }
  
    public static ObjectNode write(voice instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * The last nested marker; like the rest, read discards the node and write returns an empty
   * object.
   */
  public static class weather implements EntityType {
    public static weather read(JsonNode value)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new weather();
    }
  
    public static ObjectNode write(weather instance)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
  
  /**
   * Leaves entity_type null; until setEntityType runs, getEntityType and entityType return null
   * and write passes null to IntentUtils.writeEntityType.
   */
  public TodoFeature() {
  }
  
  public TodoFeature(T entity_type) {
    this.entity_type = entity_type;
  }
  
  /**
   * Implements the IntentionEntity hook by returning the same field as getEntityType, so the two
   * always agree.
   */
  @Override
  protected T entityType() {
    return this.entity_type;
  }
  
  public static TodoFeature read(JsonNode value, Optional<String> errMsgPrefix)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    // The diamond infers T from the static type readEntityType returns, and the new object holds
    // that result directly.
    return new TodoFeature<>(IntentUtils.readEntityType(value, "TodoFeature", errMsgPrefix));
  }
  
  /**
   * instance is dereferenced first, so write(null) throws NullPointerException before IntentUtils
   * is reached.
   */
  public static JsonNode write(TodoFeature instance)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // If writeEntityType returns a JsonNode that is not an ObjectNode, such as an array or text
    // node, this cast throws ClassCastException; otherwise the node is returned unchanged.
    ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);
    return objectNode;
  }
  
  /**
   * The only state: written by the one-argument constructor and setEntityType, read by entityType,
   * getEntityType and write.
   */
  @Required
  private T entity_type;
  
  /**
   * Typed as T, unlike the raw results of read and setEntityType, so it keeps the concrete nested
   * type when the caller's reference is parameterised.
   */
  @Required
  public T getEntityType() {
    return this.entity_type;
  }
  
  @Required
  public TodoFeature setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }
}
