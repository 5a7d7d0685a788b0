/*
 * Groups twenty-six slot value classes, each a thin public subclass of the package-private Text
 * base that holds one string. Every subclass pairs a public constructor with a static read(String)
 * that only calls it, so read never parses, checks or rejects its input; an empty string or null
 * is stored as given. Since the base returns that string from toString(), X.read(s).toString()
 * gives back s unchanged for every class here. The classes share no state and need no order of
 * calls.
 */
package com.xiaomi.ai.api.intent.slots;

import com.xiaomi.ai.api.intent.GeneralType;

/**
 * The general (Miai) slot value types. A value travels as a JSON string: toString() gives it and
 * the type's read(String) takes it back. The code fixes no inner structure, so each type keeps the
 * text it was read from.
 */
public class Miai {

    /**
     * Shared base of every slot class below. Being package-private, it lets code outside this
     * package reach the values only through the public subclasses.
     */
    abstract static class Text implements GeneralType<String> {
        /**
         * Final and set once in the constructor, so a value never changes after it is built.
         */
        private final String text;

        Text(String text) {
            this.text = text;
        }

        /**
         * Gives the stored text as is, or null if null was passed in. Text does not override
         * equals or hashCode, so two values made from the same string are not equal.
         */
        @Override
        public String toString() {
            return text;
        }
    }

    public static class Datetime extends Text {
        public Datetime(String text) {
            super(text);
        }

        /**
         * Does no conversion: Datetime.read("abc").toString() returns "abc", whether or not the
         * text is a date.
         */
        public static Datetime read(String text) {
            return new Datetime(text);
        }
    }

    /**
     * Within Miai, the simple name Number means this class, not java.lang.Number; code here that
     * needs the standard type must write its full name.
     */
    public static class Number extends Text {
        public Number(String text) {
            super(text);
        }

        public static Number read(String text) {
            return new Number(text);
        }
    }

    public static class Duration extends Text {
        public Duration(String text) {
            super(text);
        }

        public static Duration read(String text) {
            return new Duration(text);
        }
    }

    public static class City extends Text {
        public City(String text) {
            super(text);
        }

        public static City read(String text) {
            return new City(text);
        }
    }

    public static class Artist extends Text {
        public Artist(String text) {
            super(text);
        }

        public static Artist read(String text) {
            return new Artist(text);
        }
    }

    public static class Song extends Text {
        public Song(String text) {
            super(text);
        }

        public static Song read(String text) {
            return new Song(text);
        }
    }

    public static class Date extends Text {
        public Date(String text) {
            super(text);
        }

        public static Date read(String text) {
            return new Date(text);
        }
    }

    public static class Location extends Text {
        public Location(String text) {
            super(text);
        }

        public static Location read(String text) {
            return new Location(text);
        }
    }

    /**
     * Kept as text, not as a number: a value such as "1/2" stays that string and is never divided.
     */
    public static class Fraction extends Text {
        public Fraction(String text) {
            super(text);
        }

        public static Fraction read(String text) {
            return new Fraction(text);
        }
    }

    public static class District extends Text {
        public District(String text) {
            super(text);
        }

        public static District read(String text) {
            return new District(text);
        }
    }

    public static class MusicAlbum extends Text {
        public MusicAlbum(String text) {
            super(text);
        }

        public static MusicAlbum read(String text) {
            return new MusicAlbum(text);
        }
    }

    public static class Lyricist extends Text {
        public Lyricist(String text) {
            super(text);
        }

        public static Lyricist read(String text) {
            return new Lyricist(text);
        }
    }

    public static class Composer extends Text {
        public Composer(String text) {
            super(text);
        }

        public static Composer read(String text) {
            return new Composer(text);
        }
    }

    public static class Color extends Text {
        public Color(String text) {
            super(text);
        }

        public static Color read(String text) {
            return new Color(text);
        }
    }

    public static class Episode extends Text {
        public Episode(String text) {
            super(text);
        }

        public static Episode read(String text) {
            return new Episode(text);
        }
    }

    public static class Season extends Text {
        public Season(String text) {
            super(text);
        }

        public static Season read(String text) {
            return new Season(text);
        }
    }

    public static class Province extends Text {
        public Province(String text) {
            super(text);
        }

        public static Province read(String text) {
            return new Province(text);
        }
    }

    public static class ContentProvider extends Text {
        public ContentProvider(String text) {
            super(text);
        }

        public static ContentProvider read(String text) {
            return new ContentProvider(text);
        }
    }

    public static class Ordinal extends Text {
        public Ordinal(String text) {
            super(text);
        }

        public static Ordinal read(String text) {
            return new Ordinal(text);
        }
    }

    public static class Age extends Text {
        public Age(String text) {
            super(text);
        }

        public static Age read(String text) {
            return new Age(text);
        }
    }

    public static class Timezone extends Text {
        public Timezone(String text) {
            super(text);
        }

        public static Timezone read(String text) {
            return new Timezone(text);
        }
    }

    public static class TimeInterval extends Text {
        public TimeInterval(String text) {
            super(text);
        }

        public static TimeInterval read(String text) {
            return new TimeInterval(text);
        }
    }

    public static class Sport extends Text {
        public Sport(String text) {
            super(text);
        }

        public static Sport read(String text) {
            return new Sport(text);
        }
    }

    public static class RadioName extends Text {
        public RadioName(String text) {
            super(text);
        }

        public static RadioName read(String text) {
            return new RadioName(text);
        }
    }

    public static class Currency extends Text {
        public Currency(String text) {
            super(text);
        }

        public static Currency read(String text) {
            return new Currency(text);
        }
    }

    public static class Country extends Text {
        public Country(String text) {
            super(text);
        }

        /**
         * Like every read above, this builds a new object on each call, so two reads of one string
         * give two distinct, unequal objects.
         */
        public static Country read(String text) {
            return new Country(text);
        }
    }
}
