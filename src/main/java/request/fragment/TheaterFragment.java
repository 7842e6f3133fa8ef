/*
 * Holds one theater as selected by the TheaterFragment GraphQL fragment, and converts it between
 * typed Java objects and Apollo's response reader and writer. Each Mapper reads fields through a
 * ResponseReader in the order of its class's $responseFields array and passes them positionally to
 * a constructor. Each marshaller() writes the same fields back through a ResponseWriter in that
 * same order, and hands object-valued fields to the nested class's own marshaller. The nested
 * classes repeat this pattern for one sub-selection each, and every class caches its toString and
 * hashCode results in volatile fields on first use.
 */
package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;
import request.type.Experience;
import request.type.Projection;
import request.type.Sound;

/**
 * Only __typename and id are required here; every other field may be null when the response lacks
 * it. Implementing GraphqlFragment is what lets Apollo ask this object for its marshaller.
 */
public class TheaterFragment implements GraphqlFragment {
    /**
     * Index i in this array is the same i used by marshaller() and Mapper.map, so inserting,
     * removing or reordering an entry means changing both. The fourth argument marks a field
     * optional. Only __typename and id pass false, and they are the two constructor arguments
     * checked for null.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("internalId", "internalId", null, true, Collections.emptyList()),
            ResponseField.forList("experience", "experience", null, true, Collections.emptyList()),
            ResponseField.forList("projection", "projection", null, true, Collections.emptyList()),
            ResponseField.forList("sound", "sound", null, true, Collections.emptyList()),
            ResponseField.forObject("flags", "flags", null, true, Collections.emptyList()),
            ResponseField.forObject("poster", "poster", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forObject("coordinates", "coordinates", null, true, Collections.emptyList()),
            ResponseField.forObject("theaterCircuits", "theaterCircuits", null, true, Collections.emptyList()),
            ResponseField.forList("companies", "companies", null, true, Collections.emptyList()),
            ResponseField.forObject("location", "location", null, true, Collections.emptyList()),
            ResponseField.forObject("tags", "tags", null, true, Collections.emptyList()),
            ResponseField.forObject("accesLibre", "accesLibre", null, true, Collections.emptyList())
    };

    /**
     * GraphQL text for this fragment, sent inside any operation that spreads it. It uses
     * $location, so the enclosing operation must declare a variable named location. flags is
     * selected twice with the same subfields. GraphQL merges same-named selections into one field,
     * which is why $responseFields holds a single flags entry.
     */
    public static final String FRAGMENT_DEFINITION = "fragment TheaterFragment on Theater {\n" +
            "  __typename\n" +
            "  id\n" +
            "  internalId\n" +
            "  experience\n" +
            "  projection\n" +
            "  sound\n" +
            "  flags {\n" +
            "    __typename\n" +
            "    hasPreview\n" +
            "    hasBooking\n" +
            "  }\n" +
            "  poster {\n" +
            "    __typename\n" +
            "    id\n" +
            "    url\n" +
            "  }\n" +
            "  name\n" +
            "  coordinates {\n" +
            "    __typename\n" +
            "    distance(from: $location, unit: \"km\")\n" +
            "    latitude\n" +
            "    longitude\n" +
            "  }\n" +
            "  theaterCircuits {\n" +
            "    __typename\n" +
            "    id\n" +
            "    internalId\n" +
            "    name\n" +
            "  }\n" +
            "  flags {\n" +
            "    __typename\n" +
            "    hasBooking\n" +
            "    hasPreview\n" +
            "  }\n" +
            "  companies {\n" +
            "    __typename\n" +
            "    activity\n" +
            "    company {\n" +
            "      __typename\n" +
            "      id\n" +
            "      internalId\n" +
            "      name\n" +
            "    }\n" +
            "  }\n" +
            "  location {\n" +
            "    __typename\n" +
            "    address\n" +
            "    zip\n" +
            "    city\n" +
            "    country\n" +
            "    region\n" +
            "  }\n" +
            "  tags {\n" +
            "    __typename\n" +
            "    list\n" +
            "  }\n" +
            "  accesLibre {\n" +
            "    __typename\n" +
            "    url\n" +
            "  }\n" +
            "}";

    /**
     * Concrete GraphQL type name from the response; it is non-null because the constructor checks
     * it.
     */
    @NotNull
    final String __typename;

    /**
     * Read through the ID custom type adapter, then held as a String; the constructor rejects
     * null.
     */
    @NotNull
    final String id;

    /**
     * Held as a String here, while the internalId of TheaterCircuits and Company1 is declared with
     * forInt and held as an Integer.
     */
    @Nullable
    final String internalId;

    /**
     * Built by Experience.safeValueOf from raw strings in Mapper.map. The constructor stores the
     * reference it is given.
     */
    @Nullable
    final List<Experience> experience;

    @Nullable
    final List<Projection> projection;

    @Nullable
    final List<Sound> sound;

    @Nullable
    final Flags flags;

    @Nullable
    final Poster poster;

    @Nullable
    final String name;

    /**
     * Its distance value depends on the location variable of the enclosing operation, so two
     * responses for the same theater can differ here.
     */
    @Nullable
    final Coordinates coordinates;

    @Nullable
    final TheaterCircuits theaterCircuits;

    /**
     * Each entry pairs an activity string with a nested Company1 object, read item by item in
     * Mapper.map.
     */
    @Nullable
    final List<Company> companies;

    @Nullable
    final Location location;

    @Nullable
    final Tags tags;

    /**
     * Written through its own marshaller and read through accesLibreFieldMapper, like the other
     * object fields.
     */
    @Nullable
    final AccesLibre accesLibre;

    /**
     * Null until the first toString call, then reused; it is not part of equals or hashCode.
     */
    private transient volatile String $toString;
    /**
     * $hashCode is meaningful only once $hashCodeMemoized is true, because 0 is also a legal hash.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters follow $responseFields order, which Mapper.map relies on when it passes reader
     * results positionally. Only __typename and id go through checkNotNull, so a null in either
     * fails here with the given message rather than later in equals or hashCode, which dereference
     * both. Lists and nested objects are kept as the caller's references.
     */
    public TheaterFragment(@NotNull String __typename, @NotNull String id, @Nullable String internalId, @Nullable List<Experience> experience, @Nullable List<Projection> projection, @Nullable List<Sound> sound, @Nullable Flags flags, @Nullable Poster poster, @Nullable String name, @Nullable Coordinates coordinates, @Nullable TheaterCircuits theaterCircuits, @Nullable List<Company> companies, @Nullable Location location, @Nullable Tags tags, @Nullable AccesLibre accesLibre) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.internalId = internalId;
        this.experience = experience;
        this.projection = projection;
        this.sound = sound;
        this.flags = flags;
        this.poster = poster;
        this.name = name;
        this.coordinates = coordinates;
        this.theaterCircuits = theaterCircuits;
        this.companies = companies;
        this.location = location;
        this.tags = tags;
        this.accesLibre = accesLibre;
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    @NotNull
    public String id() {
        return this.id;
    }

    @Nullable
    public String internalId() {
        return this.internalId;
    }

    @Nullable
    public List<Experience> experience() {
        return this.experience;
    }

    @Nullable
    public List<Projection> projection() {
        return this.projection;
    }

    @Nullable
    public List<Sound> sound() {
        return this.sound;
    }

    @Nullable
    public Flags flags() {
        return this.flags;
    }

    @Nullable
    public Poster poster() {
        return this.poster;
    }

    @Nullable
    public String name() {
        return this.name;
    }

    @Nullable
    public Coordinates coordinates() {
        return this.coordinates;
    }

    @Nullable
    public TheaterCircuits theaterCircuits() {
        return this.theaterCircuits;
    }

    @Nullable
    public List<Company> companies() {
        return this.companies;
    }

    @Nullable
    public Location location() {
        return this.location;
    }

    @Nullable
    public Tags tags() {
        return this.tags;
    }

    @Nullable
    public AccesLibre accesLibre() {
        return this.accesLibre;
    }

    /**
     * Returns a callback instead of writing at once, so the caller's ResponseWriter decides when
     * marshal runs. Each call writes all fifteen fields in $responseFields order, and the result
     * can be marshalled more than once.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                // id goes through writeCustom with the CustomTypeField cast, so the ID adapter
                // formats it, mirroring readCustomType in Mapper.map.
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                writer.writeString($responseFields[2], internalId);
                // Enum lists are written as their rawValue strings, the inverse of safeValueOf in
                // Mapper.map; projection and sound below follow the same pattern.
                writer.writeList($responseFields[3], experience, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Experience item : (List<Experience>) items) {
                            listItemWriter.writeString(item.rawValue());
                        }
                    }
                });
                writer.writeList($responseFields[4], projection, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Projection item : (List<Projection>) items) {
                            listItemWriter.writeString(item.rawValue());
                        }
                    }
                });
                writer.writeList($responseFields[5], sound, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Sound item : (List<Sound>) items) {
                            listItemWriter.writeString(item.rawValue());
                        }
                    }
                });
                // A null flags becomes a null marshaller, which writeObject receives as the
                // field's value. Every object field below uses the same null check.
                writer.writeObject($responseFields[6], (flags != null) ? flags.marshaller() : null);
                writer.writeObject($responseFields[7], (poster != null) ? poster.marshaller() : null);
                writer.writeString($responseFields[8], name);
                writer.writeObject($responseFields[9], (coordinates != null) ? coordinates.marshaller() : null);
                writer.writeObject($responseFields[10], (theaterCircuits != null) ? theaterCircuits.marshaller() : null);
                // Companies are objects, so each item is written through its own marshaller, which
                // in turn writes its nested Company1.
                writer.writeList($responseFields[11], companies, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (TheaterFragment.Company item : (List<TheaterFragment.Company>) items) {
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
                writer.writeObject($responseFields[12], (location != null) ? location.marshaller() : null);
                writer.writeObject($responseFields[13], (tags != null) ? tags.marshaller() : null);
                writer.writeObject($responseFields[14], (accesLibre != null) ? accesLibre.marshaller() : null);
            }
        };
    }

    /**
     * Built from every field on first call, with nested objects and lists contributing their own
     * toString text. Two threads calling this at once may both build and store the string; the
     * later write simply replaces the earlier one.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "TheaterFragment{__typename=" + this.__typename + ", id=" + this.id + ", internalId=" + this.internalId + ", experience=" + this.experience + ", projection=" + this.projection + ", sound=" + this.sound + ", flags=" + this.flags + ", poster=" + this.poster + ", name=" + this.name + ", coordinates=" + this.coordinates + ", theaterCircuits=" + this.theaterCircuits + ", companies=" + this.companies + ", location=" + this.location + ", tags=" + this.tags + ", accesLibre=" + this.accesLibre + "}";
        }
        return this.$toString;
    }

    /**
     * Compares all fifteen fields. __typename and id are compared directly because the constructor
     * keeps them non-null. Each nullable field matches only when both sides are null or its equals
     * returns true. Lists compare element by element through List.equals, so order matters.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof TheaterFragment) {
            TheaterFragment that = (TheaterFragment) o;
            return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.internalId == null) ? (that.internalId == null) : this.internalId.equals(that.internalId)) && ((this.experience == null) ? (that.experience == null) : this.experience.equals(that.experience)) && ((this.projection == null) ? (that.projection == null) : this.projection.equals(that.projection)) && ((this.sound == null) ? (that.sound == null) : this.sound.equals(that.sound)) && ((this.flags == null) ? (that.flags == null) : this.flags.equals(that.flags)) && ((this.poster == null) ? (that.poster == null) : this.poster.equals(that.poster)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.coordinates == null) ? (that.coordinates == null) : this.coordinates.equals(that.coordinates)) && ((this.theaterCircuits == null) ? (that.theaterCircuits == null) : this.theaterCircuits.equals(that.theaterCircuits)) && ((this.companies == null) ? (that.companies == null) : this.companies.equals(that.companies)) && ((this.location == null) ? (that.location == null) : this.location.equals(that.location)) && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags)) && ((this.accesLibre == null) ? (that.accesLibre == null) : this.accesLibre.equals(that.accesLibre)));
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals: multiply h by 1000003, then XOR the field's
     * hash, with null contributing 0. The first step gives 1 * 1000003 = 1000003, which is then
     * XORed with the __typename hash. Later multiplies overflow and wrap under Java int
     * arithmetic, which is expected here.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= (this.internalId == null) ? 0 : this.internalId.hashCode();
            h *= 1000003;
            h ^= (this.experience == null) ? 0 : this.experience.hashCode();
            h *= 1000003;
            h ^= (this.projection == null) ? 0 : this.projection.hashCode();
            h *= 1000003;
            h ^= (this.sound == null) ? 0 : this.sound.hashCode();
            h *= 1000003;
            h ^= (this.flags == null) ? 0 : this.flags.hashCode();
            h *= 1000003;
            h ^= (this.poster == null) ? 0 : this.poster.hashCode();
            h *= 1000003;
            h ^= (this.name == null) ? 0 : this.name.hashCode();
            h *= 1000003;
            h ^= (this.coordinates == null) ? 0 : this.coordinates.hashCode();
            h *= 1000003;
            h ^= (this.theaterCircuits == null) ? 0 : this.theaterCircuits.hashCode();
            h *= 1000003;
            h ^= (this.companies == null) ? 0 : this.companies.hashCode();
            h *= 1000003;
            h ^= (this.location == null) ? 0 : this.location.hashCode();
            h *= 1000003;
            h ^= (this.tags == null) ? 0 : this.tags.hashCode();
            h *= 1000003;
            h ^= (this.accesLibre == null) ? 0 : this.accesLibre.hashCode();
            // The hash is stored before the flag is set. Since both are volatile, a thread that
            // sees the flag as true also sees the stored hash. Swapping these two writes could let
            // another thread return the default 0.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Builds a TheaterFragment from a ResponseReader. One child mapper per nested object type is
     * created with this Mapper and reused on every map call, and the anonymous readers reach them
     * through Mapper.this.
     */
    public static final class Mapper implements ResponseFieldMapper<TheaterFragment> {

        final TheaterFragment.Flags.Mapper flagsFieldMapper = new TheaterFragment.Flags.Mapper();
        final TheaterFragment.Poster.Mapper posterFieldMapper = new TheaterFragment.Poster.Mapper();
        final TheaterFragment.Coordinates.Mapper coordinatesFieldMapper = new TheaterFragment.Coordinates.Mapper();
        final TheaterFragment.TheaterCircuits.Mapper theaterCircuitsFieldMapper = new TheaterFragment.TheaterCircuits.Mapper();
        final TheaterFragment.Company.Mapper companyFieldMapper = new TheaterFragment.Company.Mapper();
        final TheaterFragment.Location.Mapper locationFieldMapper = new TheaterFragment.Location.Mapper();
        final TheaterFragment.Tags.Mapper tagsFieldMapper = new TheaterFragment.Tags.Mapper();
        final TheaterFragment.AccesLibre.Mapper accesLibreFieldMapper = new TheaterFragment.AccesLibre.Mapper();

        /**
         * Reads every field in $responseFields order and passes the results straight into the
         * constructor. Each argument must line up with both its descriptor index and its
         * constructor parameter. If the reader yields null for __typename or id, the constructor's
         * check rejects it.
         */
        public TheaterFragment map(ResponseReader reader) {
            return new TheaterFragment(reader
                    .readString($responseFields[0]),
                    (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]),
                    reader.readString($responseFields[2]),
                    reader.readList($responseFields[3], new ResponseReader.ListReader<Experience>() {
                        // Each list item is read as a raw string and turned into an Experience by
                        // safeValueOf. marshaller() reverses this with rawValue.
                        public Experience read(ResponseReader.ListItemReader listItemReader) {
                            return Experience.safeValueOf(listItemReader.readString());
                        }
                    }),
                    reader.readList($responseFields[4], new ResponseReader.ListReader<Projection>() {
                        public Projection read(ResponseReader.ListItemReader listItemReader) {
                            return Projection.safeValueOf(listItemReader.readString());
                        }
                    }),
                    reader.readList($responseFields[5], new ResponseReader.ListReader<Sound>() {
                        public Sound read(ResponseReader.ListItemReader listItemReader) {
                            return Sound.safeValueOf(listItemReader.readString());
                        }
                    }),
                    reader.readObject($responseFields[6], new ResponseReader.ObjectReader<TheaterFragment.Flags>() {
                        // Object fields wrap a reusable child mapper in an ObjectReader, so the
                        // reader can hand it a sub-reader scoped to that nested object.
                        public TheaterFragment.Flags read(ResponseReader reader) {
                            return TheaterFragment.Mapper.this.flagsFieldMapper.map(reader);
                        }
                    }),
                    reader.readObject($responseFields[7], new ResponseReader.ObjectReader<TheaterFragment.Poster>() {
                        public TheaterFragment.Poster read(ResponseReader reader) {
                            return TheaterFragment.Mapper.this.posterFieldMapper.map(reader);
                        }
                    }),
                    reader.readString($responseFields[8]),
                    reader.readObject($responseFields[9], new ResponseReader.ObjectReader<TheaterFragment.Coordinates>() {
                        public TheaterFragment.Coordinates read(ResponseReader reader) {
                            return TheaterFragment.Mapper.this.coordinatesFieldMapper.map(reader);
                        }
                    }),
                    reader.readObject($responseFields[10], new ResponseReader.ObjectReader<TheaterFragment.TheaterCircuits>() {
                        public TheaterFragment.TheaterCircuits read(ResponseReader reader) {
                            return TheaterFragment.Mapper.this.theaterCircuitsFieldMapper.map(reader);
                        }
                    }),
                    reader.readList($responseFields[11], new ResponseReader.ListReader<TheaterFragment.Company>() {
                        // Company list items are objects, not scalars, so each item needs a
                        // second, nested ObjectReader around companyFieldMapper.
                        public TheaterFragment.Company read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readObject(new ResponseReader.ObjectReader<TheaterFragment.Company>() {
                                public TheaterFragment.Company read(ResponseReader reader) {
                                    return TheaterFragment.Mapper.this.companyFieldMapper.map(reader);
                                }
                            });
                        }
                    }),
                    reader.readObject($responseFields[12], new ResponseReader.ObjectReader<TheaterFragment.Location>() {
                        public TheaterFragment.Location read(ResponseReader reader) {
                            return TheaterFragment.Mapper.this.locationFieldMapper.map(reader);
                        }
                    }),
                    reader.readObject($responseFields[13], new ResponseReader.ObjectReader<TheaterFragment.Tags>() {
                        public TheaterFragment.Tags read(ResponseReader reader) {
                            return TheaterFragment.Mapper.this.tagsFieldMapper.map(reader);
                        }
                    }),
                    reader.readObject($responseFields[14], new ResponseReader.ObjectReader<TheaterFragment.AccesLibre>() {
                        public TheaterFragment.AccesLibre read(ResponseReader reader) {
                            return TheaterFragment.Mapper.this.accesLibreFieldMapper.map(reader);
                        }
                    }));
        }
    }

    /**
     * One entry of the companies list: an optional activity string and an optional nested Company1
     * holding that company's own id, internalId and name.
     */
    public static class Company {
        /**
         * __typename is the only non-optional field at this level, matching the single
         * checkNotNull in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("activity", "activity", null, true, Collections.emptyList()),
                ResponseField.forObject("company", "company", null, true, Collections.emptyList())
        };
        @NotNull
        final String __typename;
        @Nullable
        final String activity;
        @Nullable
        final TheaterFragment.Company1 company;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; activity and company may be null independently.
         */
        public Company(@NotNull String __typename, @Nullable String activity, @Nullable TheaterFragment.Company1 company) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.activity = activity;
            this.company = company;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String activity() {
            return this.activity;
        }

        @Nullable
        public TheaterFragment.Company1 company() {
            return this.company;
        }

        /**
         * Writes __typename, activity, then company. A null company is passed as a null
         * marshaller, so writeObject records null for it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], activity);
                    writer.writeObject($responseFields[2], (company != null) ? company.marshaller() : null);
                }
            };
        }

        /**
         * Cached after the first call; the nested Company1 adds its own cached text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Company{__typename=" + this.__typename + ", activity=" + this.activity + ", company=" + this.company + "}";
            }
            return this.$toString;
        }

        /**
         * An entry with a null company equals only another entry whose company is also null, with
         * the same __typename and activity.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Company) {
                Company that = (Company) o;
                return (this.__typename.equals(that.__typename) && ((this.activity == null) ? (that.activity == null) : this.activity.equals(that.activity)) && ((this.company == null) ? (that.company == null) : this.company.equals(that.company)));
            }
            return false;
        }

        /**
         * Same multiply-and-XOR scheme as TheaterFragment.hashCode, over three fields, and
         * memoized the same way.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.activity == null) ? 0 : this.activity.hashCode();
                h *= 1000003;
                h ^= (this.company == null) ? 0 : this.company.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * company1FieldMapper is created once per Company.Mapper. Because TheaterFragment.Mapper
         * holds one Company.Mapper, all list items it maps share the same Company1 mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<TheaterFragment.Company> {
            final TheaterFragment.Company1.Mapper company1FieldMapper = new TheaterFragment.Company1.Mapper();

            public TheaterFragment.Company map(ResponseReader reader) {
                // Reads in descriptor order: __typename, activity, then the nested object through
                // company1FieldMapper.
                return new TheaterFragment.Company(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readObject($responseFields[2], new ResponseReader.ObjectReader<TheaterFragment.Company1>() {
                    public TheaterFragment.Company1 read(ResponseReader reader) {
                        return TheaterFragment.Company.Mapper.this.company1FieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Company data nested inside a Company entry. Its fields and handling are the same as
     * TheaterCircuits: required __typename and id, optional Integer internalId and optional name.
     */
    public static class Company1 {
        /**
         * internalId is declared with forInt, so Mapper reads it with readInt and marshaller
         * writes it with writeInt. Changing the type in one of these three places alone would
         * leave them out of step.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forInt("internalId", "internalId", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };
        @NotNull
        final String __typename;
        @NotNull
        final String id;
        /**
         * Boxed Integer, so an absent value stays null instead of turning into 0.
         */
        @Nullable
        final Integer internalId;
        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both __typename and id are rejected when null; internalId and name may be null.
         */
        public Company1(@NotNull String __typename, @NotNull String id, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String id() {
            return this.id;
        }

        @Nullable
        public Integer internalId() {
            return this.internalId;
        }

        @Nullable
        public String name() {
            return this.name;
        }

        /**
         * Writes fields 0 to 3 in descriptor order, with id going through the custom type writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeInt($responseFields[2], internalId);
                    writer.writeString($responseFields[3], name);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Company1{__typename=" + this.__typename + ", id=" + this.id + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }
            return this.$toString;
        }

        /**
         * internalId compares through Integer.equals, so two boxed values with the same number
         * match even when they are different objects.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Company1) {
                Company1 that = (Company1) o;
                return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.internalId == null) ? (that.internalId == null) : this.internalId.equals(that.internalId)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)));
            }
            return false;
        }

        /**
         * Same multiply-and-XOR scheme over four fields; Integer.hashCode is the number itself, so
         * an internalId of 0 contributes the same as a null one.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (this.internalId == null) ? 0 : this.internalId.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TheaterFragment.Company1> {
            public TheaterFragment.Company1 map(ResponseReader reader) {
                // Casting the id to String assumes the ID custom type yields a String. Any other
                // mapped type would raise ClassCastException here.
                return new TheaterFragment.Company1(reader.readString($responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]), reader
                        .readInt($responseFields[2]), reader.readString($responseFields[3]));
            }
        }
    }

    /**
     * Postal location of the theater. All five address parts are optional strings, so any mix of
     * them may be null.
     */
    public static class Location {
        /**
         * Only __typename is non-optional; the five address parts are marked optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("address", "address", null, true, Collections.emptyList()),
                ResponseField.forString("zip", "zip", null, true, Collections.emptyList()),
                ResponseField.forString("city", "city", null, true, Collections.emptyList()),
                ResponseField.forString("country", "country", null, true, Collections.emptyList()),
                ResponseField.forString("region", "region", null, true, Collections.emptyList())
        };
        @NotNull
        final String __typename;
        @Nullable
        final String address;
        @Nullable
        final String zip;
        @Nullable
        final String city;
        @Nullable
        final String country;
        @Nullable
        final String region;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; every address part is stored as given, null included.
         */
        public Location(@NotNull String __typename, @Nullable String address, @Nullable String zip, @Nullable String city, @Nullable String country, @Nullable String region) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.address = address;
            this.zip = zip;
            this.city = city;
            this.country = country;
            this.region = region;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String address() {
            return this.address;
        }

        @Nullable
        public String zip() {
            return this.zip;
        }

        @Nullable
        public String city() {
            return this.city;
        }

        @Nullable
        public String country() {
            return this.country;
        }

        @Nullable
        public String region() {
            return this.region;
        }

        /**
         * Writes indices 0 to 5 in order; every field is a plain string, so no custom adapters or
         * nested marshallers are involved.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], address);
                    writer.writeString($responseFields[2], zip);
                    writer.writeString($responseFields[3], city);
                    writer.writeString($responseFields[4], country);
                    writer.writeString($responseFields[5], region);
                }
            };
        }

        /**
         * Cached after the first call; null parts appear as the text null.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Location{__typename=" + this.__typename + ", address=" + this.address + ", zip=" + this.zip + ", city=" + this.city + ", country=" + this.country + ", region=" + this.region + "}";
            }
            return this.$toString;
        }

        /**
         * Two locations match only when all six fields match, with null matching only null.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Location) {
                Location that = (Location) o;
                return (this.__typename.equals(that.__typename) && ((this.address == null) ? (that.address == null) : this.address.equals(that.address)) && ((this.zip == null) ? (that.zip == null) : this.zip.equals(that.zip)) && ((this.city == null) ? (that.city == null) : this.city.equals(that.city)) && ((this.country == null) ? (that.country == null) : this.country.equals(that.country)) && ((this.region == null) ? (that.region == null) : this.region.equals(that.region)));
            }
            return false;
        }

        /**
         * Same memoized multiply-and-XOR scheme over six fields, in the order equals compares
         * them.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.address == null) ? 0 : this.address.hashCode();
                h *= 1000003;
                h ^= (this.zip == null) ? 0 : this.zip.hashCode();
                h *= 1000003;
                h ^= (this.city == null) ? 0 : this.city.hashCode();
                h *= 1000003;
                h ^= (this.country == null) ? 0 : this.country.hashCode();
                h *= 1000003;
                h ^= (this.region == null) ? 0 : this.region.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TheaterFragment.Location> {
            public TheaterFragment.Location map(ResponseReader reader) {
                // Arguments are read in descriptor order and map one to one onto the constructor
                // parameters.
                return new TheaterFragment.Location(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readString($responseFields[2]), reader.readString($responseFields[3]), reader.readString($responseFields[4]), reader.readString($responseFields[5]));
            }
        }
    }

    /**
     * Wraps the tags list in its own object. A theater can therefore have no Tags object at all or
     * a Tags object whose list is null, and equals treats these two cases as different.
     */
    public static class Tags {
        /**
         * list is an optional list of strings, so the whole list may be absent.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("list", "list", null, true, Collections.emptyList())
        };
        @NotNull
        final String __typename;
        /**
         * Kept as the reference the constructor received.
         */
        @Nullable
        final List<String> list;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; a null list is stored as null.
         */
        public Tags(@NotNull String __typename, @Nullable List<String> list) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.list = list;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<String> list() {
            return this.list;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Items are written as plain strings with no conversion, matching readString
                    // in Mapper.
                    writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : (List<String>) items)
                                listItemWriter.writeString(item);
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Tags{__typename=" + this.__typename + ", list=" + this.list + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Tags) {
                Tags that = (Tags) o;
                // Lists compare through List.equals, so the same tags in a different order do not
                // match.
                return (this.__typename.equals(that.__typename) && ((this.list == null) ? (that.list == null) : this.list.equals(that.list)));
            }
            return false;
        }

        /**
         * With list null: h = 1 * 1000003 = 1000003, then XOR the __typename hash, multiply by
         * 1000003 again (wrapping on overflow), then XOR 0, which leaves h unchanged.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.list == null) ? 0 : this.list.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TheaterFragment.Tags> {
            public TheaterFragment.Tags map(ResponseReader reader) {
                // The list reader returns each item's string unchanged, so the resulting list
                // holds exactly what the response held.
                return new TheaterFragment.Tags(reader
                        .readString($responseFields[0]),
                        reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
                            public String read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readString();
                            }
                        }));
            }
        }
    }

    /**
     * Holds a single optional url beside the required __typename.
     */
    public static class AccesLibre {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList())
        };
        @NotNull
        final String __typename;
        @Nullable
        final String url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; url may be null.
         */
        public AccesLibre(@NotNull String __typename, @Nullable String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String url() {
            return this.url;
        }

        /**
         * Writes __typename then url, in descriptor order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AccesLibre{__typename=" + this.__typename + ", url=" + this.url + "}";
            }
            return this.$toString;
        }

        /**
         * Matches on __typename and url, with a null url matching only a null url.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof AccesLibre) {
                AccesLibre that = (AccesLibre) o;
                return (this.__typename.equals(that.__typename) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url)));
            }
            return false;
        }

        /**
         * Same memoized multiply-and-XOR scheme over two fields.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.url == null) ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TheaterFragment.AccesLibre> {
            /**
             * Reads both strings in descriptor order.
             */
            public TheaterFragment.AccesLibre map(ResponseReader reader) {
                return new TheaterFragment.AccesLibre(reader.readString($responseFields[0]), reader.readString($responseFields[1]));
            }
        }
    }

    /**
     * Two optional flags held as Boolean rather than boolean, so a missing value stays null
     * instead of defaulting to false.
     */
    public static class Flags {
        /**
         * Both flags are read with forBoolean and marked optional. Their order here is hasPreview
         * then hasBooking, the reverse of one of the two flags selections in FRAGMENT_DEFINITION;
         * only this array's order matters for reading and writing.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("hasPreview", "hasPreview", null, true, Collections.emptyList()),
                ResponseField.forBoolean("hasBooking", "hasBooking", null, true, Collections.emptyList())
        };
        @NotNull
        final String __typename;
        @Nullable
        final Boolean hasPreview;
        @Nullable
        final Boolean hasBooking;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; each flag may be null, true or false.
         */
        public Flags(@NotNull String __typename, @Nullable Boolean hasPreview, @Nullable Boolean hasBooking) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.hasPreview = hasPreview;
            this.hasBooking = hasBooking;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Boolean hasPreview() {
            return this.hasPreview;
        }

        @Nullable
        public Boolean hasBooking() {
            return this.hasBooking;
        }

        /**
         * Writes __typename, hasPreview, hasBooking; writeBoolean takes the boxed value, so null
         * passes through.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], hasPreview);
                    writer.writeBoolean($responseFields[2], hasBooking);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Flags{__typename=" + this.__typename + ", hasPreview=" + this.hasPreview + ", hasBooking=" + this.hasBooking + "}";
            }
            return this.$toString;
        }

        /**
         * Boolean.equals compares values, so two separately read true flags match, and null
         * matches only null.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Flags) {
                Flags that = (Flags) o;
                return (this.__typename.equals(that.__typename) && ((this.hasPreview == null) ? (that.hasPreview == null) : this.hasPreview.equals(that.hasPreview)) && ((this.hasBooking == null) ? (that.hasBooking == null) : this.hasBooking.equals(that.hasBooking)));
            }
            return false;
        }

        /**
         * Boolean.hashCode gives fixed, different values for true and false, and null contributes
         * 0, so all three states of each flag hash differently.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.hasPreview == null) ? 0 : this.hasPreview.hashCode();
                h *= 1000003;
                h ^= (this.hasBooking == null) ? 0 : this.hasBooking.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * readBoolean results go straight to the constructor without unboxing, so a null flag
         * survives.
         */
        public static final class Mapper implements ResponseFieldMapper<TheaterFragment.Flags> {
            public TheaterFragment.Flags map(ResponseReader reader) {
                return new TheaterFragment.Flags(reader
                        .readString($responseFields[0]), reader.readBoolean($responseFields[1]), reader.readBoolean($responseFields[2]));
            }
        }
    }

    /**
     * Image reference with a required id and an optional url.
     */
    public static class Poster {
        /**
         * id is a non-optional custom type field, like TheaterFragment's own id.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList())
        };
        @NotNull
        final String __typename;
        @NotNull
        final String id;
        @Nullable
        final String url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both __typename and id are rejected when null; url may be null.
         */
        public Poster(@NotNull String __typename, @NotNull String id, @Nullable String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.url = url;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String id() {
            return this.id;
        }

        @Nullable
        public String url() {
            return this.url;
        }

        /**
         * Writes __typename, id through the custom writer, then url.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeString($responseFields[2], url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Poster{__typename=" + this.__typename + ", id=" + this.id + ", url=" + this.url + "}";
            }
            return this.$toString;
        }

        /**
         * Matches on __typename, id and url.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Poster) {
                Poster that = (Poster) o;
                return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url)));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (this.url == null) ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TheaterFragment.Poster> {
            public TheaterFragment.Poster map(ResponseReader reader) {
                // The id cast to String assumes the ID custom type yields a String, as in the
                // other mappers.
                return new TheaterFragment.Poster(reader
                        .readString($responseFields[0]), (String) reader
                        .readCustomType((ResponseField.CustomTypeField) $responseFields[1]), reader
                        .readString($responseFields[2]));
            }
        }
    }

    /**
     * Position of the theater plus a distance computed on the server from the location variable.
     * latitude and longitude are required, and distance is optional.
     */
    public static class Coordinates {
        /**
         * The distance arguments mirror distance(from: $location, unit: "km") in
         * FRAGMENT_DEFINITION. from is a variable reference whose variableName is location, and
         * unit is the literal km. Keep this map and the query text in step. latitude and longitude
         * are non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("distance", "distance", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("from", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "location")
                                .build())
                        .put("unit", "km")
                        .build(), true, Collections.emptyList()),
                ResponseField.forDouble("latitude", "latitude", null, false, Collections.emptyList()),
                ResponseField.forDouble("longitude", "longitude", null, false, Collections.emptyList())
        };
        @NotNull
        final String __typename;
        /**
         * Boxed, so a response without a distance keeps null here.
         */
        @Nullable
        final Double distance;
        /**
         * Primitive double, so no null state exists once constructed.
         */
        final double latitude;
        final double longitude;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * latitude and longitude are primitives, so null cannot reach this constructor for them. A
         * null from the reader fails earlier, during unboxing in Mapper.map.
         */
        public Coordinates(@NotNull String __typename, @Nullable Double distance, double latitude, double longitude) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.distance = distance;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Double distance() {
            return this.distance;
        }

        public double latitude() {
            return this.latitude;
        }

        public double longitude() {
            return this.longitude;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // distance is passed as a Double, so null goes through. latitude and longitude
                    // are boxed automatically by the call.
                    writer.writeDouble($responseFields[1], distance);
                    writer.writeDouble($responseFields[2], latitude);
                    writer.writeDouble($responseFields[3], longitude);
                }
            };
        }

        /**
         * Primitive doubles print through string concatenation, for example 48.85 prints as 48.85.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Coordinates{__typename=" + this.__typename + ", distance=" + this.distance + ", latitude=" + this.latitude + ", longitude=" + this.longitude + "}";
            }
            return this.$toString;
        }

        /**
         * latitude and longitude compare by doubleToLongBits, so NaN equals NaN and 0.0 differs
         * from -0.0. This matches Double.equals and keeps equals consistent with the Double-based
         * hashCode below.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Coordinates) {
                Coordinates that = (Coordinates) o;
                return (this.__typename.equals(that.__typename) && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance)) && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)) && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)));
            }
            return false;
        }

        /**
         * Same multiply-and-XOR scheme over four fields. distance contributes 0 when null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.distance == null) ? 0 : this.distance.hashCode();
                h *= 1000003;
                // Double.valueOf(...).hashCode() hashes the same bits that equals compares, so
                // values that are equal there also hash alike.
                h ^= Double.valueOf(this.latitude).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.longitude).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TheaterFragment.Coordinates> {
            public TheaterFragment.Coordinates map(ResponseReader reader) {
                // readDouble returns a Double. doubleValue() unboxes latitude and longitude and
                // throws NullPointerException if the reader gives null for either. distance is
                // passed boxed and may stay null.
                return new TheaterFragment.Coordinates(reader
                        .readString($responseFields[0]), reader.readDouble($responseFields[1]), reader
                        .readDouble($responseFields[2]).doubleValue(), reader
                        .readDouble($responseFields[3]).doubleValue());
            }
        }
    }

    /**
     * Single object selected under theaterCircuits, not a list. Its fields and handling match
     * Company1.
     */
    public static class TheaterCircuits {
        /**
         * internalId is declared with forInt, so Mapper uses readInt and marshaller uses writeInt
         * for it.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forInt("internalId", "internalId", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };
        @NotNull
        final String __typename;
        @NotNull
        final String id;
        @Nullable
        final Integer internalId;
        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both __typename and id are rejected when null; internalId and name may be null.
         */
        public TheaterCircuits(@NotNull String __typename, @NotNull String id, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String id() {
            return this.id;
        }

        @Nullable
        public Integer internalId() {
            return this.internalId;
        }

        @Nullable
        public String name() {
            return this.name;
        }

        /**
         * Writes fields 0 to 3 in descriptor order, with id going through the custom type writer
         * and internalId through writeInt.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeInt($responseFields[2], internalId);
                    writer.writeString($responseFields[3], name);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TheaterCircuits{__typename=" + this.__typename + ", id=" + this.id + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }
            return this.$toString;
        }

        /**
         * Matches on all four fields, with nullable ones matching only when both are null or
         * equal.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof TheaterCircuits) {
                TheaterCircuits that = (TheaterCircuits) o;
                return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.internalId == null) ? (that.internalId == null) : this.internalId.equals(that.internalId)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)));
            }
            return false;
        }

        /**
         * Same memoized multiply-and-XOR scheme over four fields, in the order equals compares
         * them.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (this.internalId == null) ? 0 : this.internalId.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TheaterFragment.TheaterCircuits> {
            public TheaterFragment.TheaterCircuits map(ResponseReader reader) {
                // Reads __typename, the ID-typed id cast to String, internalId as an Integer, then
                // name, in descriptor order.
                return new TheaterFragment.TheaterCircuits(reader.readString($responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]), reader
                        .readInt($responseFields[2]), reader.readString($responseFields[3]));
            }
        }
    }
}
