/*
 * Parses and builds action names written as category.subCategory.action<ref@entity[prop],...>.
 * ActionName.newInstance(String) splits such text into its three name parts and a list of
 * reference-name/EntityName pairs. intent() joins an action and its pairs back into action<...>,
 * and toString prefixes the category and subCategory. The two-argument newInstance builds that
 * intent text and asks ActionFormatRegistry for a matching ActionName, falling back to one with an
 * empty category and subCategory.
 */
package com.xiaomi.ai.api.intent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.Optional;
import app.util.Pair2;

public class action {

    public static class EntityName {
        private String name;
        private Optional<String> prop;

        public EntityName(String name, Optional<String> prop) {
            this.name = name;
            this.prop = prop;
        }

        public String getName() {
            return name;
        }

        public Optional<String> getProp() {
            return prop;
        }

        @Override
        public String toString() {
            // Renders "name[prop]" when a prop is present and just "name" otherwise, the same
            // shape entityPattern parses.
            return this.prop.isPresent() ? this.name + "[" + this.prop.get() + "]" : this.name ;
        }

    }

    public static class ActionName {

        private String category;
        private String subCategory;
        private String action;
        // entity reference name -> entity definition
        private List<Pair2<String, EntityName>> entities;

        public ActionName(String category, String subCategory, String action,
                         List<Pair2<String, EntityName>> entities) {
            this.category = category;
            this.subCategory = subCategory;
            this.action = action;
            this.entities = entities;
        }

        /**
         * find() is used, so the first name<...> occurrence anywhere in the text counts. The
         * brackets must hold at least one character, so "a.b.c<>" is rejected.
         */
        protected static Pattern actonPattern = Pattern.compile("([\\w\\.]+)<([^>]+)>");
        /**
         * Groups are the reference name, the entity name, and an optional prop in square brackets.
         */
        protected static Pattern entityPattern = Pattern.compile("([\\w]+)@([\\w]+)(?:\\[([\\w]+)\\])?");

        /**
         * Example: "play" with the pair (song, music[name]) gives "play<song@music[name]>"; an
         * empty list gives "play<>".
         */
        private static String intent(String intent, List<Pair2<String, EntityName>> entities) {
            StringBuilder b = new StringBuilder();
            for (Pair2<String, EntityName> entityName : entities) {
                // Adds a comma before every pair except the first.
                if (!b.toString().equals("")) {
                    b.append(",");
                }
                b.append(entityName.getLeft());
                b.append("@");
                b.append(entityName.getRight().toString());
            }
            return intent + "<" + b + ">";
        }

        public static ActionName newInstance(String intent) {
            Matcher match = actonPattern.matcher(intent);
            if (match.find()) {
                List<Pair2<String, EntityName>> entities = new ArrayList<Pair2<String, EntityName>>();
                // Each comma-separated piece is trimmed before matching, so spaces after commas
                // are allowed.
                for (String name : match.group(2).split(",")) {
                    Matcher entityMatcher = entityPattern.matcher(name.trim());
                    if (!entityMatcher.find()) {
                        System.out.println(name.trim());
                        throw new IllegalArgumentException("action name " + intent + " is illegal");
                    }

                    String refName = entityMatcher.group(1);
                    String entityName = entityMatcher.group(2);
                    Optional<String> prop = Optional.ofNullable(entityMatcher.group(3));

                    entities.add(Pair2.of(refName, new EntityName(entityName, prop)));
                }
                // Example: "media.music.play<song@music[name], artist@person>" yields category
                // media, subCategory music and action play. Its pairs are song→music[name] and
                // artist→person with no prop. The dotted name must split into exactly three parts.
                String[] tmp = match.group(1).split("\\.");
                if (tmp.length != 3) {
                    throw new IllegalArgumentException("action name " + intent + " is illegal");
                }
                return new ActionName(tmp[0], tmp[1], tmp[2], entities);
            } else {
                throw new IllegalArgumentException("action name " + intent + " is illegal");
            }
        }

        public static ActionName newInstance(String action, List<Pair2<String, EntityName>> entities) {
            String intent = intent(action, entities);
            // The lookup key is the action<...> text from intent(), without the category or
            // subCategory.
            Optional<ActionName> optional = ActionFormatRegistry.findActionName(intent);
            if (!optional.isPresent()) {
                return new ActionName("", "", action, entities);
            } else {
                return optional.get();
            }
        }

        public String getAction() {
            return action;
        }

        public String getCategory() {
            return category;
        }

        public List<Pair2<String, EntityName>> getEntities() {
            return entities;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public String intentName() {
            return intent(action, entities);
        }

        @Override
        public String toString() {
            return this.category + "." + this.subCategory + "." + intent(action, entities);
        }
    }
}
