package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.m_2;
import com.fasterxml.jackson.databind.node.s_2;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Wraps a single entity type and nothing else, so read and write carry only that value. The nested
 * types have no state and do not override equals, so two instances are never equal. Compare them
 * with instanceof or getClass.
 */
public class UnknownIntent<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Required, yet the no-argument constructor and setEntityType(null) both leave it null. Set it
     * before calling write.
     */
    @Required
    private T entity_type;

    /**
     * Leaves entity_type null until setEntityType is called.
     */
    public UnknownIntent() {
    }

    public UnknownIntent(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Passes the literal "UnknownIntent" and the version to IntentUtils.readEntityType. The result
     * is a raw UnknownIntent, so the T a caller assumes is unchecked. Exceptions from
     * readEntityType propagate unchanged.
     */
    public static UnknownIntent read(m_2 root, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.m_2 {
        return new UnknownIntent(IntentUtils.readEntityType(root, "UnknownIntent", version));
    }

    /**
     * value must be non-null, since its field is dereferenced. Class.cast passes a null result
     * through as null. Any node that is not an s_2 throws ClassCastException here rather than
     * later.
     */
    public static m_2 write(UnknownIntent value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return s_2.class.cast(IntentUtils.writeEntityType(value.entity_type));
    }

    /**
     * Same field as getEntityType, so both return null when it was never set.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public
    T getEntityType() {
        return entity_type;
    }

    @Required
    public UnknownIntent setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    // The entity types below carry no fields and serialize to an empty object.
    public static class weather implements EntityType {
        /**
         * Ignores root entirely, so any node, including null, yields a new weather.
         */
        public static weather read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new weather();
        }

        /**
         * Ignores value, so null gives the same result as any instance.
         */
        public static s_2 write(weather value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value, as in weather.
     */
    public static class voice implements EntityType {
        public static voice read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new voice();
        }

        public static s_2 write(voice value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class video implements EntityType {
        public static video read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new video();
        }

        public static s_2 write(video value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class transportTicket implements EntityType {
        public static transportTicket read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new transportTicket();
        }

        public static s_2 write(transportTicket value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class translation implements EntityType {
        public static translation read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new translation();
        }

        public static s_2 write(translation value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class time implements EntityType {
        public static time read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new time();
        }

        public static s_2 write(time value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class systemControl implements EntityType {
        public static systemControl read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new systemControl();
        }

        public static s_2 write(systemControl value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class stock implements EntityType {
        public static stock read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new stock();
        }

        public static s_2 write(stock value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class station implements EntityType {
        public static station read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new station();
        }

        public static s_2 write(station value) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class sport implements EntityType {
        public static sport read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new sport();
        }

        public static s_2 write(sport value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class songlist implements EntityType {
        public static songlist read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new songlist();
        }

        public static s_2 write(songlist value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class shopping implements EntityType {
        public static shopping read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new shopping();
        }

        public static s_2 write(shopping value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class search implements EntityType {
        public static search read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new search();
        }

        public static s_2 write(search value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class restriction implements EntityType {
        public static restriction read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new restriction();
        }

        public static s_2 write(restriction value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class repeatme implements EntityType {
        public static repeatme read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new repeatme();
        }

        public static s_2 write(repeatme value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class recipe implements EntityType {
        public static recipe read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new recipe();
        }

        public static s_2 write(recipe value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class qabot implements EntityType {
        public static qabot read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new qabot();
        }

        public static s_2 write(qabot value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class playControl implements EntityType {
        public static playControl read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new playControl();
        }

        public static s_2 write(playControl value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class picture implements EntityType {
        public static picture read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new picture();
        }

        public static s_2 write(picture value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class phoneCall implements EntityType {
        public static phoneCall read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new phoneCall();
        }

        public static s_2 write(phoneCall value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class person implements EntityType {
        public static person read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new person();
        }

        public static s_2 write(person value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class news implements EntityType {
        public static news read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new news();
        }

        public static s_2 write(news value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class music implements EntityType {
        public static music read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new music();
        }

        public static s_2 write(music value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class miot implements EntityType {
        public static miot read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new miot();
        }

        public static s_2 write(miot value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class michat implements EntityType {
        public static michat read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new michat();
        }

        public static s_2 write(michat value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class medical implements EntityType {
        public static medical read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new medical();
        }

        public static s_2 write(medical value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value. Inside this class the simple name map
     * means this type.
     */
    public static class map implements EntityType {
        public static map read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new map();
        }

        public static s_2 write(map value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class lottery implements EntityType {
        public static lottery read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new lottery();
        }

        public static s_2 write(lottery value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class leisurefood implements EntityType {
        public static leisurefood read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new leisurefood();
        }

        public static s_2 write(leisurefood value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class joke implements EntityType {
        public static joke read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new joke();
        }

        public static s_2 write(joke value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class help implements EntityType {
        public static help read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new help();
        }

        public static s_2 write(help value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class game implements EntityType {
        public static game read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new game();
        }

        public static s_2 write(game value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class folkcustom implements EntityType {
        public static folkcustom read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new folkcustom();
        }

        public static s_2 write(folkcustom value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class findphone implements EntityType {
        public static findphone read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new findphone();
        }

        public static s_2 write(findphone value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class dictionary implements EntityType {
        public static dictionary read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new dictionary();
        }

        public static s_2 write(dictionary value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class constellation implements EntityType {
        public static constellation read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new constellation();
        }

        public static s_2 write(constellation value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class composition implements EntityType {
        public static composition read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new composition();
        }

        public static s_2 write(composition value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class commonControl implements EntityType {
        public static commonControl read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new commonControl();
        }

        public static s_2 write(commonControl value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class camera implements EntityType {
        public static camera read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new camera();
        }

        public static s_2 write(camera value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class baike implements EntityType {
        public static baike read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new baike();
        }

        public static s_2 write(baike value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class auto implements EntityType {
        public static auto read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new auto();
        }

        public static s_2 write(auto value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class attraction implements EntityType {
        public static attraction read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new attraction();
        }

        public static s_2 write(attraction value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class arith implements EntityType {
        public static arith read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new arith();
        }

        public static s_2 write(arith value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class appControl implements EntityType {
        public static appControl read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new appControl();
        }

        public static s_2 write(appControl value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class ancientPoem implements EntityType {
        public static ancientPoem read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new ancientPoem();
        }

        public static s_2 write(ancientPoem value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    
    /**
     * Stateless; read ignores root and write ignores value.
     */
    public static class alarm implements EntityType {
        public static alarm read(m_2 root) throws com.fasterxml.jackson.core.m_2, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new alarm();
        }

        public static s_2 write(alarm value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


}
