/*
 * Abstract view of one or more intents together with their executors and a flattened list of
 * SelfRelation entries, each supplied by a subclass. Jackson reads and writes it through the
 * annotated custom serializer pair.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import app.util.Optional;

@JsonDeserialize(using = IntentsWithRelationDeSerializer.class)
@JsonSerialize(using = IntentsWithRelationSerializer.class)
public abstract class IntentsWithRelation {
    public abstract List<IntentExecutor> executors();

    public Optional<String> intentName() {
        // Gives the name of the first intent, or empty when intents() is empty. intents() is
        // called twice here, so a subclass that builds a fresh list on each call builds two.
        return Optional.ofNullable(intents().isEmpty() ? null : intents().get(0).getName());
    }

    public abstract List<Intention> intents();

    public abstract List<SelfRelation> relationFlatten();

    public String toJsonString() throws JsonProcessingException {
        return IntentUtils.toJsonString(this);
    }

    @Override
    public String toString() {
        try {
            // Wraps the four checked exceptions from tree writing so toString needs no throws
            // clause.
            return IntentUtils.toJsonString(IntentUtils.writeIntentsWithRelation(this));
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException(e3);
        } catch (IllegalAccessException e4) {
            throw new RuntimeException(e4);
        }
    }
}
