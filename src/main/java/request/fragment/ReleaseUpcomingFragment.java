/*
 * Holds the typed result of a GraphQL fragment selected on ReleaseFlags, with three optional
 * branches (product, release and upcoming). Each branch leads to a provider whose lists and nested
 * objects end in leaf records of __typename, internalId and name. Reading runs top-down:
 * ReleaseUpcomingFragment.Mapper pulls each field from an Apollo ResponseReader in $responseFields
 * order and hands nested objects and list items to one child Mapper per type, which recurse down
 * to the leaves. Writing walks the same tree through each type's marshaller(), which writes its
 * own fields to a ResponseWriter and delegates nested values to the children's marshallers. Every
 * type caches its toString and hashCode in volatile fields on first use, which relies on its final
 * fields never being reassigned.
 */
package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Root of the fragment tree. It implements Apollo's GraphqlFragment, which asks for marshaller(),
 * so the whole tree can be written back through a ResponseWriter. All nested types are static, so
 * each one can be built, compared and printed on its own without a ReleaseUpcomingFragment
 * instance.
 */
public class ReleaseUpcomingFragment implements GraphqlFragment {
    /**
     * The GraphQL text that this class's shape mirrors. Every selection here has a matching entry
     * in some $responseFields array and a matching nested class, so adding a field means changing
     * the text, the descriptors, the constructor, the Mapper and the marshaller together. The
     * product branch's provider selects only svod and replay, while the release and upcoming
     * providers also select extra, which is why Provider has three fields and Provider1 and
     * Provider2 have four.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ReleaseUpcomingFragment on ReleaseFlags {\n"
            + "  __typename\n"
            + "  product {\n"
            + "    __typename\n"
            + "    provider {\n"
            + "      __typename\n"
            + "      svod {\n"
            + "        __typename\n"
            + "        internalId\n"
            + "        name\n"
            + "      }\n"
            + "      replay {\n"
            + "        __typename\n"
            + "        internalId\n"
            + "        name\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "  release {\n"
            + "    __typename\n"
            + "    provider {\n"
            + "      __typename\n"
            + "      svod {\n"
            + "        __typename\n"
            + "        internalId\n"
            + "        name\n"
            + "      }\n"
            + "      extra {\n"
            + "        __typename\n"
            + "        svod_originals {\n"
            + "          __typename\n"
            + "          internalId\n"
            + "          name\n"
            + "        }\n"
            + "        svod_exclusive {\n"
            + "          __typename\n"
            + "          internalId\n"
            + "          name\n"
            + "        }\n"
            + "      }\n"
            + "      replay {\n"
            + "        __typename\n"
            + "        internalId\n"
            + "        name\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "  upcoming {\n"
            + "    __typename\n"
            + "    provider {\n"
            + "      __typename\n"
            + "      svod {\n"
            + "        __typename\n"
            + "        internalId\n"
            + "        name\n"
            + "      }\n"
            + "      extra {\n"
            + "        __typename\n"
            + "        svod_originals {\n"
            + "          __typename\n"
            + "          internalId\n"
            + "          name\n"
            + "        }\n"
            + "        svod_exclusive {\n"
            + "          __typename\n"
            + "          internalId\n"
            + "          name\n"
            + "        }\n"
            + "      }\n"
            + "      replay {\n"
            + "        __typename\n"
            + "        internalId\n"
            + "        name\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * Descriptors are used by index. Index 0 is __typename, declared with optional set to false,
     * so it is required. Indexes 1 to 3 are the nullable product, release and upcoming objects.
     * map() and marshal() both address fields by these positions, so reordering the array without
     * changing both would read and write each value under the wrong key.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("product", "product", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("release", "release", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("upcoming", "upcoming", null, true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * The type name reported by the response. It is the only required field here, and equals() and
     * hashCode() both handle it first, without a null check.
     */
    @NotNull
    final String __typename;

    /**
     * Null when the response has no product object, so callers must check it before walking to the
     * provider.
     */
    @Nullable
    final Product product;

    /**
     * Release branch. Its provider type, Provider1, carries an extra object that the product
     * branch's Provider does not.
     */
    @Nullable
    final Release release;

    /**
     * Upcoming branch. It is shaped like release but built from its own classes (Provider2 and
     * below), so an Upcoming never equals a Release, even with identical content.
     */
    @Nullable
    final Upcoming upcoming;

    /**
     * Text cached by toString() on first call. It is transient, so it is excluded from
     * serialization, and volatile, so other threads see the cached text once it is written.
     */
    private transient volatile String $toString;

    /**
     * Memoized hash, meaningful only once $hashCodeMemoized is true. A separate flag is needed
     * because 0 is a possible real hash and so cannot mark "not yet computed".
     */
    private transient volatile int $hashCode;

    /**
     * Written last in hashCode(), after $hashCode. Because both fields are volatile, a thread that
     * reads true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Assigns the four values as given, with no copying of the nested objects. Only __typename is
     * validated: Utils.checkNotNull throws a NullPointerException carrying the message "__typename
     * == null" when it is missing, so a response without a type name cannot produce an instance.
     */
    public ReleaseUpcomingFragment(@NotNull String __typename, @Nullable Product product, @Nullable Release release, @Nullable Upcoming upcoming) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.product = product;
        this.release = release;
        this.upcoming = upcoming;
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    @Nullable
    public Product product() {
        return this.product;
    }

    @Nullable
    public Release release() {
        return this.release;
    }

    @Nullable
    public Upcoming upcoming() {
        return this.upcoming;
    }

    /**
     * Returns a new marshaller on each call. It reads this instance's fields when marshal() runs,
     * not when marshaller() is called. Each branch is written by its own type's marshaller, and an
     * absent branch is passed as null in place of a marshaller, so the writer receives null for
     * that field.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                // The write order here, indexes 0 to 3, is the same order the Mapper reads the
                // fields in.
                writer.writeString(ReleaseUpcomingFragment.$responseFields[0], ReleaseUpcomingFragment.this.__typename);
                writer.writeObject(ReleaseUpcomingFragment.$responseFields[1], ReleaseUpcomingFragment.this.product != null ? ReleaseUpcomingFragment.this.product.marshaller() : null);
                writer.writeObject(ReleaseUpcomingFragment.$responseFields[2], ReleaseUpcomingFragment.this.release != null ? ReleaseUpcomingFragment.this.release.marshaller() : null);
                writer.writeObject(ReleaseUpcomingFragment.$responseFields[3], ReleaseUpcomingFragment.this.upcoming != null ? ReleaseUpcomingFragment.this.upcoming.marshaller() : null);
            }
        };
    }

    /**
     * Built once and cached. Two threads racing on the first call may both build the string, but
     * both build the same text from the same final fields. Nested values print through their own
     * cached toString, giving for example "ReleaseUpcomingFragment{__typename=ReleaseFlags,
     * product=null, release=Release{...}, upcoming=null}".
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "ReleaseUpcomingFragment{__typename=" + this.__typename + ", product=" + this.product + ", release=" + this.release + ", upcoming=" + this.upcoming + "}";
        }

        return this.$toString;
    }

    /**
     * Returns true when the other object is a ReleaseUpcomingFragment with an equal __typename
     * and, for each of product, release and upcoming, both values null or both equal by their own
     * equals(). Any mismatch breaks out of the labeled compare block and falls through to the
     * final return false. Only a match on the last field, upcoming, returns true.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof ReleaseUpcomingFragment) {
                ReleaseUpcomingFragment that = (ReleaseUpcomingFragment) o;
                // __typename was null-checked at construction, so it can be dereferenced here
                // directly; the three branch fields cannot.
                if (this.__typename.equals(that.__typename)) {
                    compare:
                    {
                        // Null matches only null. A non-null product defers to Product.equals,
                        // which in turn compares the provider and its lists.
                        if (this.product == null) {
                            if (that.product != null) {
                                break compare;
                            }
                        } else if (!this.product.equals(that.product)) {
                            break compare;
                        }

                        if (this.release == null) {
                            if (that.release != null) {
                                break compare;
                            }
                        } else if (!this.release.equals(that.release)) {
                            break compare;
                        }

                        // Reaching this point means __typename, product and release all matched,
                        // so this last comparison decides the result.
                        if (this.upcoming == null) {
                            if (that.upcoming == null) {
                                return true;
                            }
                        } else if (this.upcoming.equals(that.upcoming)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    /**
     * Folds the fields in the same order as equals(): multiply by 1000003, then XOR in each
     * field's hash, using 0 for a null branch. Int overflow simply wraps around. Equal objects
     * always produce equal hashes, because every field that equals() compares is mixed in here.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int hash = 1;
            hash *= 1000003;
            hash ^= this.__typename.hashCode();
            hash *= 1000003;
            hash ^= this.product == null ? 0 : this.product.hashCode();
            hash *= 1000003;
            hash ^= this.release == null ? 0 : this.release.hashCode();
            hash *= 1000003;
            hash ^= this.upcoming == null ? 0 : this.upcoming.hashCode();
            // The value is stored before the flag is set, so no thread sees the flag without the
            // hash. Two concurrent first calls may both compute the hash, and they store the same
            // number.
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    /**
     * Builds a ReleaseUpcomingFragment from a ResponseReader. It owns one child mapper per branch,
     * created once with this Mapper and reused on every map() call; none of them keeps state
     * between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment> {
        final ReleaseUpcomingFragment.Product.Mapper productFieldMapper = new ReleaseUpcomingFragment.Product.Mapper();

        final ReleaseUpcomingFragment.Release.Mapper releaseFieldMapper = new ReleaseUpcomingFragment.Release.Mapper();

        final ReleaseUpcomingFragment.Upcoming.Mapper upcomingFieldMapper = new ReleaseUpcomingFragment.Upcoming.Mapper();

        /**
         * Reads __typename and then product, release and upcoming, because Java evaluates
         * constructor arguments left to right, which matches the $responseFields order. Each
         * anonymous ObjectReader receives a reader scoped to the nested object and forwards it to
         * the matching child mapper. If __typename is absent, the constructor throws, and no
         * partial object is returned.
         */
        public ReleaseUpcomingFragment map(ResponseReader reader) {
            return new ReleaseUpcomingFragment(reader.readString(ReleaseUpcomingFragment.$responseFields[0]), reader.readObject(ReleaseUpcomingFragment.$responseFields[1], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Product>() {
                public ReleaseUpcomingFragment.Product read(ResponseReader reader) {
                    // Mapper.this reaches the enclosing mapper's reusable productFieldMapper from
                    // inside the anonymous reader.
                    return ReleaseUpcomingFragment.Mapper.this.productFieldMapper.map(reader);
                }
            }), reader.readObject(ReleaseUpcomingFragment.$responseFields[2], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Release>() {
                public ReleaseUpcomingFragment.Release read(ResponseReader reader) {
                    return ReleaseUpcomingFragment.Mapper.this.releaseFieldMapper.map(reader);
                }
            }), reader.readObject(ReleaseUpcomingFragment.$responseFields[3], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Upcoming>() {
                public ReleaseUpcomingFragment.Upcoming read(ResponseReader reader) {
                    return ReleaseUpcomingFragment.Mapper.this.upcomingFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Object under the upcoming key. It wraps a single optional provider of type Provider2, whose
     * svod, extra and replay fields hold the actual entries.
     */
    public static class Upcoming {
        /**
         * Index 0 is the required __typename and index 1 is the nullable provider object; map()
         * and marshal() both reach the provider through index 1.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("provider", "provider", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Null when upcoming carries no provider in the response.
         */
        @Nullable
        final Provider2 provider;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; a null provider is accepted and stored as null.
         */
        public Upcoming(@NotNull String __typename, @Nullable Provider2 provider) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = provider;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Provider2 provider() {
            return this.provider;
        }

        /**
         * Writes __typename, then the provider through Provider2's marshaller, or passes null when
         * no provider is present.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Upcoming.$responseFields[0], ReleaseUpcomingFragment.Upcoming.this.__typename);
                    writer.writeObject(ReleaseUpcomingFragment.Upcoming.$responseFields[1], ReleaseUpcomingFragment.Upcoming.this.provider != null ? ReleaseUpcomingFragment.Upcoming.this.provider.marshaller() : null);
                }
            };
        }

        /**
         * Cached on first call, and includes the provider's own text, so an upcoming subtree
         * prints recursively, for example "Upcoming{__typename=X, provider=null}" when no provider
         * was read.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Upcoming{__typename=" + this.__typename + ", provider=" + this.provider + "}";
            }

            return this.$toString;
        }

        /**
         * With only one nullable field, no labeled block is needed. A matching provider, or two
         * null providers, returns true directly, and every other path falls through to return
         * false.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Upcoming) {
                    ReleaseUpcomingFragment.Upcoming that = (ReleaseUpcomingFragment.Upcoming) o;
                    if (this.__typename.equals(that.__typename)) {
                        if (this.provider == null) {
                            if (that.provider == null) {
                                return true;
                            }
                        } else if (this.provider.equals(that.provider)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Two-step fold. After __typename, a null provider contributes 0, so two Upcoming values
         * with the same __typename and no provider hash alike, matching equals(), which treats
         * them as equal.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.provider == null ? 0 : this.provider.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads an Upcoming by taking __typename and handing the provider's object to one reused
         * Provider2 mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Upcoming> {
            final ReleaseUpcomingFragment.Provider2.Mapper provider2FieldMapper = new ReleaseUpcomingFragment.Provider2.Mapper();

            public ReleaseUpcomingFragment.Upcoming map(ResponseReader reader) {
                // readObject supplies a reader scoped to the provider object; the anonymous
                // ObjectReader passes it on to provider2FieldMapper.
                return new ReleaseUpcomingFragment.Upcoming(reader.readString(ReleaseUpcomingFragment.Upcoming.$responseFields[0]), reader.readObject(ReleaseUpcomingFragment.Upcoming.$responseFields[1], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Provider2>() {
                    public ReleaseUpcomingFragment.Provider2 read(ResponseReader reader) {
                        return ReleaseUpcomingFragment.Upcoming.Mapper.this.provider2FieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Provider under the upcoming branch: two lists (svod of Svod2 and replay of Replay2) and one
     * optional extra object of type Extra1. List order is significant, because List equality and
     * List hashing are both positional.
     */
    public static class Provider2 {
        /**
         * Index 0 is __typename (required), index 1 the svod list, index 2 the extra object and
         * index 3 the replay list. Indexes 1 and 3 are declared with forList and handled with
         * readList and writeList, while index 2 uses the object calls, so changing a field's kind
         * means changing its descriptor as well.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("svod", "svod", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("extra", "extra", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("replay", "replay", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Null when the response has no svod list. An empty list is a different value: equals()
         * tells them apart, and an empty List hashes to 1 while a null list contributes 0.
         */
        @Nullable
        final List<Svod2> svod;

        @Nullable
        final Extra1 extra;

        @Nullable
        final List<Replay2> replay;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Lists are stored exactly as passed. Callers should treat them as read-only once handed
         * over, since toString() and hashCode() are cached from their content at first use.
         */
        public Provider2(@NotNull String __typename, @Nullable List<Svod2> svod, @Nullable Extra1 extra, @Nullable List<Replay2> replay) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.svod = svod;
            this.extra = extra;
            this.replay = replay;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Svod2> svod() {
            return this.svod;
        }

        @Nullable
        public Extra1 extra() {
            return this.extra;
        }

        @Nullable
        public List<Replay2> replay() {
            return this.replay;
        }

        /**
         * Writes __typename, svod, extra and replay in descriptor order. Each list goes through a
         * ListWriter that casts the raw List back to its element type and writes each element as a
         * nested object using that element's marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Provider2.$responseFields[0], ReleaseUpcomingFragment.Provider2.this.__typename);
                    // The unchecked cast in the ListWriter holds because svod is declared
                    // List<Svod2> and is set only through the constructor.
                    writer.writeList(ReleaseUpcomingFragment.Provider2.$responseFields[1], ReleaseUpcomingFragment.Provider2.this.svod, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
                            // Every element must be non-null, since marshaller() is called on each
                            // item directly.
                            for (ReleaseUpcomingFragment.Svod2 item : (List<ReleaseUpcomingFragment.Svod2>) list) {
                                itemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // extra is a single object, not a list, so it goes through writeObject, with
                    // null in place of a marshaller when it is absent.
                    writer.writeObject(ReleaseUpcomingFragment.Provider2.$responseFields[2], ReleaseUpcomingFragment.Provider2.this.extra != null ? ReleaseUpcomingFragment.Provider2.this.extra.marshaller() : null);
                    writer.writeList(ReleaseUpcomingFragment.Provider2.$responseFields[3], ReleaseUpcomingFragment.Provider2.this.replay, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
                            for (ReleaseUpcomingFragment.Replay2 item : (List<ReleaseUpcomingFragment.Replay2>) list) {
                                itemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Lists print through List.toString, for example "svod=[Svod2{...}, Svod2{...}]", and a
         * null list prints as "svod=null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Provider2{__typename=" + this.__typename + ", svod=" + this.svod + ", extra=" + this.extra + ", replay=" + this.replay + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename, then svod, extra and replay. The lists match only with the same
         * size and equal elements at each position, so a list [a, b] does not equal [b, a].
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Provider2) {
                    ReleaseUpcomingFragment.Provider2 that = (ReleaseUpcomingFragment.Provider2) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.svod == null) {
                                if (that.svod != null) {
                                    break compare;
                                }
                            } else if (!this.svod.equals(that.svod)) {
                                break compare;
                            }

                            if (this.extra == null) {
                                if (that.extra != null) {
                                    break compare;
                                }
                            } else if (!this.extra.equals(that.extra)) {
                                break compare;
                            }

                            if (this.replay == null) {
                                if (that.replay == null) {
                                    return true;
                                }
                            } else if (this.replay.equals(that.replay)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Uses List.hashCode for svod and replay, which depends on element order and on each
         * element's own memoized hash. A null list adds 0, so a null list and an empty list give
         * different results.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.svod == null ? 0 : this.svod.hashCode();
                hash *= 1000003;
                hash ^= this.extra == null ? 0 : this.extra.hashCode();
                hash *= 1000003;
                hash ^= this.replay == null ? 0 : this.replay.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Builds a Provider2 with three reused child mappers: one for svod items, one for extra
         * and one for replay items.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Provider2> {
            final ReleaseUpcomingFragment.Svod2.Mapper svod2FieldMapper = new ReleaseUpcomingFragment.Svod2.Mapper();

            final ReleaseUpcomingFragment.Extra1.Mapper extra1FieldMapper = new ReleaseUpcomingFragment.Extra1.Mapper();

            final ReleaseUpcomingFragment.Replay2.Mapper replay2FieldMapper = new ReleaseUpcomingFragment.Replay2.Mapper();

            public ReleaseUpcomingFragment.Provider2 map(ResponseReader reader) {
                // readList calls the ListReader once per element. Each call reads that element as
                // an object and maps it with svod2FieldMapper, so the resulting list keeps the
                // response's order.
                return new ReleaseUpcomingFragment.Provider2(reader.readString(ReleaseUpcomingFragment.Provider2.$responseFields[0]), reader.readList(ReleaseUpcomingFragment.Provider2.$responseFields[1], new ResponseReader.ListReader<ReleaseUpcomingFragment.Svod2>() {
                    public ReleaseUpcomingFragment.Svod2 read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Svod2>() {
                            public ReleaseUpcomingFragment.Svod2 read(ResponseReader reader) {
                                return ReleaseUpcomingFragment.Provider2.Mapper.this.svod2FieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readObject(ReleaseUpcomingFragment.Provider2.$responseFields[2], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Extra1>() {
                    // Extra1 is a single nested object, read between the two lists to follow the
                    // descriptor order.
                    public ReleaseUpcomingFragment.Extra1 read(ResponseReader reader) {
                        return ReleaseUpcomingFragment.Provider2.Mapper.this.extra1FieldMapper.map(reader);
                    }
                }), reader.readList(ReleaseUpcomingFragment.Provider2.$responseFields[3], new ResponseReader.ListReader<ReleaseUpcomingFragment.Replay2>() {
                    // Same per-element pattern as svod, applied to replay with replay2FieldMapper.
                    public ReleaseUpcomingFragment.Replay2 read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Replay2>() {
                            public ReleaseUpcomingFragment.Replay2 read(ResponseReader reader) {
                                return ReleaseUpcomingFragment.Provider2.Mapper.this.replay2FieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Leaf record inside Provider2.svod, holding a required __typename and a nullable internalId
     * and name. Its fields are the same as those of Svod, Svod1, Replay2 and the other leaves, but
     * equals() accepts only another Svod2, so leaves from different places in the tree never
     * compare equal.
     */
    public static class Svod2 {
        /**
         * internalId is declared with forInt, read with readInt and written with writeInt, so it
         * travels as a nullable Integer rather than a primitive int.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Boxed, so an absent id stays null instead of defaulting to 0.
         */
        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects only a null __typename; internalId and name may each be null.
         */
        public Svod2(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Writes the three scalars in descriptor order. A null internalId or name is handed to the
         * writer as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Svod2.$responseFields[0], ReleaseUpcomingFragment.Svod2.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Svod2.$responseFields[1], ReleaseUpcomingFragment.Svod2.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Svod2.$responseFields[2], ReleaseUpcomingFragment.Svod2.this.name);
                }
            };
        }

        /**
         * Prints, for example, "Svod2{__typename=T, internalId=7, name=null}" for an item with id
         * 7 and no name.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Svod2{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * The id is compared with Integer.equals rather than ==, so boxed values outside the
         * small-integer cache still compare by value; two separate Integer objects holding 1000
         * are equal here.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Svod2) {
                    ReleaseUpcomingFragment.Svod2 that = (ReleaseUpcomingFragment.Svod2) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * An Integer's hash is its int value, so an internalId of 7 is XORed in as 7 before the
         * next multiply. The name contributes its String hash, or 0 when null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Has no state: it reads the three scalars in descriptor order and passes them straight to
         * the constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Svod2> {
            public ReleaseUpcomingFragment.Svod2 map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Svod2(reader.readString(ReleaseUpcomingFragment.Svod2.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Svod2.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Svod2.$responseFields[2]));
            }
        }
    }

    /**
     * Leaf record in Provider2.replay. It has the same fields as Svod2 but is a separate type, so
     * a Replay2 never equals a Svod2 holding the same values.
     */
    public static class Replay2 {
        /**
         * The three descriptors match the other leaf types in name and kind. Each class keeps its
         * own array, so its map() and marshal() resolve indexes against it.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Stays null when the response has no id, since readInt yields a nullable Integer.
         */
        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the id and name as given after checking only __typename.
         */
        public Replay2(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Writes __typename, internalId and name in that order; the Mapper reads them in the same
         * order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Replay2.$responseFields[0], ReleaseUpcomingFragment.Replay2.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Replay2.$responseFields[1], ReleaseUpcomingFragment.Replay2.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Replay2.$responseFields[2], ReleaseUpcomingFragment.Replay2.this.name);
                }
            };
        }

        /**
         * Cached after the first call; a missing name shows as "name=null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Replay2{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * Same null-safe pairwise rule as the other leaves: internalId is checked first, and the
         * name then decides the result. A null name equals only a null name.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Replay2) {
                    ReleaseUpcomingFragment.Replay2 that = (ReleaseUpcomingFragment.Replay2) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Three-step fold. Worked example: with __typename "A" (String hash 65) and both other
         * fields null, the steps are 1*1000003 = 1000003, then XOR 65 = 999938, then times 1000003
         * wraps to -786380154, then XOR 0, then times 1000003 wraps to 228953362, then XOR 0,
         * leaving 228953362.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads one replay element in the upcoming branch, building a Replay2 from the three
         * scalars.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Replay2> {
            public ReleaseUpcomingFragment.Replay2 map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Replay2(reader.readString(ReleaseUpcomingFragment.Replay2.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Replay2.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Replay2.$responseFields[2]));
            }
        }
    }

    /**
     * Optional object inside Provider2 holding two single, non-list children, svod_originals and
     * svod_exclusive. Its layout matches Extra under the release branch, but it is built from
     * Svod_originals1 and Svod_exclusive1.
     */
    public static class Extra1 {
        /**
         * Index 0 is __typename, and indexes 1 and 2 are nullable objects, so map() reads both
         * children with readObject and never with readList.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("svod_originals", "svod_originals", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("svod_exclusive", "svod_exclusive", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Null when the response has no svod_originals object under extra.
         */
        @Nullable
        final Svod_originals1 svod_originals;

        /**
         * Null when the response has no svod_exclusive object under extra.
         */
        @Nullable
        final Svod_exclusive1 svod_exclusive;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both children may be null; only __typename is required.
         */
        public Extra1(@NotNull String __typename, @Nullable Svod_originals1 svod_originals, @Nullable Svod_exclusive1 svod_exclusive) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.svod_originals = svod_originals;
            this.svod_exclusive = svod_exclusive;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Svod_originals1 svod_originals() {
            return this.svod_originals;
        }

        @Nullable
        public Svod_exclusive1 svod_exclusive() {
            return this.svod_exclusive;
        }

        /**
         * Writes __typename, then each child through its own marshaller, passing null for an
         * absent child.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Extra1.$responseFields[0], ReleaseUpcomingFragment.Extra1.this.__typename);
                    writer.writeObject(ReleaseUpcomingFragment.Extra1.$responseFields[1], ReleaseUpcomingFragment.Extra1.this.svod_originals != null ? ReleaseUpcomingFragment.Extra1.this.svod_originals.marshaller() : null);
                    writer.writeObject(ReleaseUpcomingFragment.Extra1.$responseFields[2], ReleaseUpcomingFragment.Extra1.this.svod_exclusive != null ? ReleaseUpcomingFragment.Extra1.this.svod_exclusive.marshaller() : null);
                }
            };
        }

        /**
         * Cached once; the nested children print through their own toString, so an empty extra
         * reads as "Extra1{__typename=X, svod_originals=null, svod_exclusive=null}".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Extra1{__typename=" + this.__typename + ", svod_originals=" + this.svod_originals + ", svod_exclusive=" + this.svod_exclusive + "}";
            }

            return this.$toString;
        }

        /**
         * Checks __typename and svod_originals, leaving the labeled block on the first mismatch,
         * and then lets svod_exclusive decide the result.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Extra1) {
                    ReleaseUpcomingFragment.Extra1 that = (ReleaseUpcomingFragment.Extra1) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.svod_originals == null) {
                                if (that.svod_originals != null) {
                                    break compare;
                                }
                            } else if (!this.svod_originals.equals(that.svod_originals)) {
                                break compare;
                            }

                            if (this.svod_exclusive == null) {
                                if (that.svod_exclusive == null) {
                                    return true;
                                }
                            } else if (this.svod_exclusive.equals(that.svod_exclusive)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Mixes in svod_originals before svod_exclusive, the same order as equals(). A null child
         * contributes 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.svod_originals == null ? 0 : this.svod_originals.hashCode();
                hash *= 1000003;
                hash ^= this.svod_exclusive == null ? 0 : this.svod_exclusive.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one reused mapper for each of the two children.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Extra1> {
            final ReleaseUpcomingFragment.Svod_originals1.Mapper svod_originals1FieldMapper = new ReleaseUpcomingFragment.Svod_originals1.Mapper();

            final ReleaseUpcomingFragment.Svod_exclusive1.Mapper svod_exclusive1FieldMapper = new ReleaseUpcomingFragment.Svod_exclusive1.Mapper();

            public ReleaseUpcomingFragment.Extra1 map(ResponseReader reader) {
                // Reads __typename, then svod_originals, then svod_exclusive, each child through
                // its own ObjectReader and field mapper.
                return new ReleaseUpcomingFragment.Extra1(reader.readString(ReleaseUpcomingFragment.Extra1.$responseFields[0]), reader.readObject(ReleaseUpcomingFragment.Extra1.$responseFields[1], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Svod_originals1>() {
                    public ReleaseUpcomingFragment.Svod_originals1 read(ResponseReader reader) {
                        return ReleaseUpcomingFragment.Extra1.Mapper.this.svod_originals1FieldMapper.map(reader);
                    }
                }), reader.readObject(ReleaseUpcomingFragment.Extra1.$responseFields[2], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Svod_exclusive1>() {
                    public ReleaseUpcomingFragment.Svod_exclusive1 read(ResponseReader reader) {
                        return ReleaseUpcomingFragment.Extra1.Mapper.this.svod_exclusive1FieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Leaf for the svod_exclusive object under Extra1, with the same three fields as the other
     * leaves.
     */
    public static class Svod_exclusive1 {
        /**
         * Scalar descriptors: a required __typename, then an int and a string that may both be
         * null.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * A nullable Integer, so an id that is absent from the response stays distinguishable from
         * 0.
         */
        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null for the id and the name; a null __typename throws NullPointerException.
         */
        public Svod_exclusive1(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Writes the scalars through writeString, writeInt and writeString at indexes 0, 1 and 2.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Svod_exclusive1.$responseFields[0], ReleaseUpcomingFragment.Svod_exclusive1.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Svod_exclusive1.$responseFields[1], ReleaseUpcomingFragment.Svod_exclusive1.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Svod_exclusive1.$responseFields[2], ReleaseUpcomingFragment.Svod_exclusive1.this.name);
                }
            };
        }

        /**
         * Built from final fields and cached, so repeated logging does not concatenate again.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Svod_exclusive1{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to another Svod_exclusive1 with equal __typename, internalId and name, where
         * null matches null in the nullable fields.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Svod_exclusive1) {
                    ReleaseUpcomingFragment.Svod_exclusive1 that = (ReleaseUpcomingFragment.Svod_exclusive1) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Folds __typename, internalId and name; a null field adds 0, and the flag is set after
         * the value so readers never see an unset hash as ready.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads one svod_exclusive object from the upcoming branch's extra.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Svod_exclusive1> {
            public ReleaseUpcomingFragment.Svod_exclusive1 map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Svod_exclusive1(reader.readString(ReleaseUpcomingFragment.Svod_exclusive1.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Svod_exclusive1.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Svod_exclusive1.$responseFields[2]));
            }
        }
    }

    /**
     * Leaf for the svod_originals object under Extra1.
     */
    public static class Svod_originals1 {
        /**
         * Same three-entry layout as every other leaf: __typename at index 0, internalId at index
         * 1 and name at index 2.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the id and name unchanged once __typename has passed the null check.
         */
        public Svod_originals1(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Mirrors the Mapper's read order, so a value written here and read back yields an equal
         * Svod_originals1.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Svod_originals1.$responseFields[0], ReleaseUpcomingFragment.Svod_originals1.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Svod_originals1.$responseFields[1], ReleaseUpcomingFragment.Svod_originals1.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Svod_originals1.$responseFields[2], ReleaseUpcomingFragment.Svod_originals1.this.name);
                }
            };
        }

        /**
         * Caches "Svod_originals1{...}"; the class name in the text is the only way to tell it
         * apart from other leaves when printed.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Svod_originals1{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * The instanceof check rejects a Svod_originals from the release branch, even one holding
         * the same values.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Svod_originals1) {
                    ReleaseUpcomingFragment.Svod_originals1 that = (ReleaseUpcomingFragment.Svod_originals1) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Multiply-then-XOR over three fields. For example, an id of 3 with a null name adds 3 at
         * the second step and 0 at the third.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Builds one Svod_originals1 from the scalars read at indexes 0 to 2.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Svod_originals1> {
            public ReleaseUpcomingFragment.Svod_originals1 map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Svod_originals1(reader.readString(ReleaseUpcomingFragment.Svod_originals1.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Svod_originals1.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Svod_originals1.$responseFields[2]));
            }
        }
    }

    /**
     * Object under the release key. It wraps a single optional provider of type Provider1, which
     * carries svod, extra and replay.
     */
    public static class Release {
        /**
         * Index 0 is the required __typename and index 1 the nullable provider object, so it has
         * the same layout as Upcoming and Product.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("provider", "provider", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Null when the release object has no provider.
         */
        @Nullable
        final Provider1 provider;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the provider as given, including null, after checking __typename.
         */
        public Release(@NotNull String __typename, @Nullable Provider1 provider) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = provider;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Provider1 provider() {
            return this.provider;
        }

        /**
         * Writes __typename, then delegates the provider to Provider1's marshaller, or passes null
         * when it is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Release.$responseFields[0], ReleaseUpcomingFragment.Release.this.__typename);
                    writer.writeObject(ReleaseUpcomingFragment.Release.$responseFields[1], ReleaseUpcomingFragment.Release.this.provider != null ? ReleaseUpcomingFragment.Release.this.provider.marshaller() : null);
                }
            };
        }

        /**
         * Prints the provider recursively, including its lists and extra, when one is present.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Release{__typename=" + this.__typename + ", provider=" + this.provider + "}";
            }

            return this.$toString;
        }

        /**
         * One nullable field, so a direct comparison is enough: a matching provider, or two null
         * providers, returns true.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Release) {
                    ReleaseUpcomingFragment.Release that = (ReleaseUpcomingFragment.Release) o;
                    if (this.__typename.equals(that.__typename)) {
                        if (this.provider == null) {
                            if (that.provider == null) {
                                return true;
                            }
                        } else if (this.provider.equals(that.provider)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        /**
         * A null provider contributes 0 at the last step, so equal Release values always hash the
         * same.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.provider == null ? 0 : this.provider.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Builds a Release by reading __typename and passing the provider object to one reused
         * Provider1 mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Release> {
            final ReleaseUpcomingFragment.Provider1.Mapper provider1FieldMapper = new ReleaseUpcomingFragment.Provider1.Mapper();

            public ReleaseUpcomingFragment.Release map(ResponseReader reader) {
                // The provider is read through an ObjectReader that forwards the scoped reader to
                // provider1FieldMapper.
                return new ReleaseUpcomingFragment.Release(reader.readString(ReleaseUpcomingFragment.Release.$responseFields[0]), reader.readObject(ReleaseUpcomingFragment.Release.$responseFields[1], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Provider1>() {
                    public ReleaseUpcomingFragment.Provider1 read(ResponseReader reader) {
                        return ReleaseUpcomingFragment.Release.Mapper.this.provider1FieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Provider under the release branch: svod items of type Svod1, an optional extra of type Extra
     * and replay items of type Replay1. It has the same four-field layout as Provider2 but uses
     * separate element classes.
     */
    public static class Provider1 {
        /**
         * Index 0 is __typename, index 1 the svod list, index 2 the extra object and index 3 the
         * replay list; marshal() and map() use exactly these positions.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("svod", "svod", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("extra", "extra", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("replay", "replay", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Response order is preserved, and equals() compares position by position.
         */
        @Nullable
        final List<Svod1> svod;

        @Nullable
        final Extra extra;

        /**
         * Null when the response omits replay. An empty list is stored as an empty list and stays
         * distinct from null in both equals() and hashCode().
         */
        @Nullable
        final List<Replay1> replay;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Keeps both lists by reference after the __typename check, so callers should not change
         * them afterwards, because the cached toString and hash would then no longer match their
         * content.
         */
        public Provider1(@NotNull String __typename, @Nullable List<Svod1> svod, @Nullable Extra extra, @Nullable List<Replay1> replay) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.svod = svod;
            this.extra = extra;
            this.replay = replay;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Svod1> svod() {
            return this.svod;
        }

        @Nullable
        public Extra extra() {
            return this.extra;
        }

        @Nullable
        public List<Replay1> replay() {
            return this.replay;
        }

        /**
         * Writes the two lists element by element through ListWriters, and extra as a single
         * object in between.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Provider1.$responseFields[0], ReleaseUpcomingFragment.Provider1.this.__typename);
                    writer.writeList(ReleaseUpcomingFragment.Provider1.$responseFields[1], ReleaseUpcomingFragment.Provider1.this.svod, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
                            // The raw list is cast back to List<Svod1>; that holds because the
                            // svod field is declared with that element type.
                            for (ReleaseUpcomingFragment.Svod1 item : (List<ReleaseUpcomingFragment.Svod1>) list) {
                                itemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // A null extra is written by passing null in place of a marshaller.
                    writer.writeObject(ReleaseUpcomingFragment.Provider1.$responseFields[2], ReleaseUpcomingFragment.Provider1.this.extra != null ? ReleaseUpcomingFragment.Provider1.this.extra.marshaller() : null);
                    writer.writeList(ReleaseUpcomingFragment.Provider1.$responseFields[3], ReleaseUpcomingFragment.Provider1.this.replay, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
                            // Each replay element must be non-null, since its marshaller() is
                            // called directly.
                            for (ReleaseUpcomingFragment.Replay1 item : (List<ReleaseUpcomingFragment.Replay1>) list) {
                                itemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Lists print with their elements' toString, for example "replay=[Replay1{__typename=T,
         * internalId=2, name=null}]".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Provider1{__typename=" + this.__typename + ", svod=" + this.svod + ", extra=" + this.extra + ", replay=" + this.replay + "}";
            }

            return this.$toString;
        }

        /**
         * Checks __typename, svod, extra and replay in that order and stops at the first mismatch;
         * lists of the same elements in a different order are not equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Provider1) {
                    ReleaseUpcomingFragment.Provider1 that = (ReleaseUpcomingFragment.Provider1) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.svod == null) {
                                if (that.svod != null) {
                                    break compare;
                                }
                            } else if (!this.svod.equals(that.svod)) {
                                break compare;
                            }

                            if (this.extra == null) {
                                if (that.extra != null) {
                                    break compare;
                                }
                            } else if (!this.extra.equals(that.extra)) {
                                break compare;
                            }

                            if (this.replay == null) {
                                if (that.replay == null) {
                                    return true;
                                }
                            } else if (this.replay.equals(that.replay)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * List hashes depend on order, so reordering replay normally changes the result even
         * though the set of elements is the same.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.svod == null ? 0 : this.svod.hashCode();
                hash *= 1000003;
                hash ^= this.extra == null ? 0 : this.extra.hashCode();
                hash *= 1000003;
                hash ^= this.replay == null ? 0 : this.replay.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Uses three reused child mappers, for svod items, for extra and for replay items.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Provider1> {
            final ReleaseUpcomingFragment.Svod1.Mapper svod1FieldMapper = new ReleaseUpcomingFragment.Svod1.Mapper();

            final ReleaseUpcomingFragment.Extra.Mapper extraFieldMapper = new ReleaseUpcomingFragment.Extra.Mapper();

            final ReleaseUpcomingFragment.Replay1.Mapper replay1FieldMapper = new ReleaseUpcomingFragment.Replay1.Mapper();

            public ReleaseUpcomingFragment.Provider1 map(ResponseReader reader) {
                // Each svod element is read as an object and mapped with svod1FieldMapper, keeping
                // response order.
                return new ReleaseUpcomingFragment.Provider1(reader.readString(ReleaseUpcomingFragment.Provider1.$responseFields[0]), reader.readList(ReleaseUpcomingFragment.Provider1.$responseFields[1], new ResponseReader.ListReader<ReleaseUpcomingFragment.Svod1>() {
                    public ReleaseUpcomingFragment.Svod1 read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Svod1>() {
                            public ReleaseUpcomingFragment.Svod1 read(ResponseReader reader) {
                                return ReleaseUpcomingFragment.Provider1.Mapper.this.svod1FieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readObject(ReleaseUpcomingFragment.Provider1.$responseFields[2], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Extra>() {
                    // extra is read as one object by extraFieldMapper.
                    public ReleaseUpcomingFragment.Extra read(ResponseReader reader) {
                        return ReleaseUpcomingFragment.Provider1.Mapper.this.extraFieldMapper.map(reader);
                    }
                }), reader.readList(ReleaseUpcomingFragment.Provider1.$responseFields[3], new ResponseReader.ListReader<ReleaseUpcomingFragment.Replay1>() {
                    // Replay elements follow the same per-item pattern with replay1FieldMapper.
                    public ReleaseUpcomingFragment.Replay1 read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Replay1>() {
                            public ReleaseUpcomingFragment.Replay1 read(ResponseReader reader) {
                                return ReleaseUpcomingFragment.Provider1.Mapper.this.replay1FieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Leaf record inside Provider1.svod.
     */
    public static class Svod1 {
        /**
         * A required __typename plus a nullable int and a nullable string, with the same indexes
         * as every other leaf.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks only __typename; internalId and name are kept as given, null included.
         */
        public Svod1(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Writes the three scalars, passing a null internalId or name through unchanged.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Svod1.$responseFields[0], ReleaseUpcomingFragment.Svod1.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Svod1.$responseFields[1], ReleaseUpcomingFragment.Svod1.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Svod1.$responseFields[2], ReleaseUpcomingFragment.Svod1.this.name);
                }
            };
        }

        /**
         * For example, prints "Svod1{__typename=T, internalId=null, name=N}" for an item with no
         * id.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Svod1{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * Pairwise null-safe comparison: the id first, then the name, which decides the result.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Svod1) {
                    ReleaseUpcomingFragment.Svod1 that = (ReleaseUpcomingFragment.Svod1) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Hashes the id through Integer.hashCode, which is its int value, and the name through
         * String.hashCode, with 0 for null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads one svod element of the release branch's provider.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Svod1> {
            public ReleaseUpcomingFragment.Svod1 map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Svod1(reader.readString(ReleaseUpcomingFragment.Svod1.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Svod1.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Svod1.$responseFields[2]));
            }
        }
    }

    /**
     * Leaf record inside Provider1.replay.
     */
    public static class Replay1 {
        /**
         * The same three descriptors again, kept in this class so Replay1 resolves its indexes
         * locally.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts any id or name, null included, once __typename is present.
         */
        public Replay1(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Writes in descriptor order so the Mapper can read the value back the same way.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Replay1.$responseFields[0], ReleaseUpcomingFragment.Replay1.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Replay1.$responseFields[1], ReleaseUpcomingFragment.Replay1.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Replay1.$responseFields[2], ReleaseUpcomingFragment.Replay1.this.name);
                }
            };
        }

        /**
         * The cached text begins with "Replay1", which separates it from the other leaves in logs.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Replay1{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * Accepts only a Replay1, so the same values held in a Svod1 never compare equal to it.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Replay1) {
                    ReleaseUpcomingFragment.Replay1 that = (ReleaseUpcomingFragment.Replay1) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Three-step fold; a null id and a null name add 0 each but still pass through their
         * multiply steps.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Builds one Replay1 from the three scalars.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Replay1> {
            public ReleaseUpcomingFragment.Replay1 map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Replay1(reader.readString(ReleaseUpcomingFragment.Replay1.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Replay1.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Replay1.$responseFields[2]));
            }
        }
    }

    /**
     * Optional object inside Provider1 holding the svod_originals and svod_exclusive children.
     * Both are single objects, not lists.
     */
    public static class Extra {
        /**
         * __typename at index 0, and the two nullable child objects at indexes 1 and 2.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("svod_originals", "svod_originals", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("svod_exclusive", "svod_exclusive", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Null when the release branch's extra has no svod_originals.
         */
        @Nullable
        final Svod_originals svod_originals;

        /**
         * Null when the release branch's extra has no svod_exclusive.
         */
        @Nullable
        final Svod_exclusive svod_exclusive;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores both children as given; only __typename must be non-null.
         */
        public Extra(@NotNull String __typename, @Nullable Svod_originals svod_originals, @Nullable Svod_exclusive svod_exclusive) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.svod_originals = svod_originals;
            this.svod_exclusive = svod_exclusive;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Svod_originals svod_originals() {
            return this.svod_originals;
        }

        @Nullable
        public Svod_exclusive svod_exclusive() {
            return this.svod_exclusive;
        }

        /**
         * Each child is written by its own marshaller, or as null when absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Extra.$responseFields[0], ReleaseUpcomingFragment.Extra.this.__typename);
                    writer.writeObject(ReleaseUpcomingFragment.Extra.$responseFields[1], ReleaseUpcomingFragment.Extra.this.svod_originals != null ? ReleaseUpcomingFragment.Extra.this.svod_originals.marshaller() : null);
                    writer.writeObject(ReleaseUpcomingFragment.Extra.$responseFields[2], ReleaseUpcomingFragment.Extra.this.svod_exclusive != null ? ReleaseUpcomingFragment.Extra.this.svod_exclusive.marshaller() : null);
                }
            };
        }

        /**
         * Prints both children recursively, for example "Extra{__typename=X,
         * svod_originals=Svod_originals{...}, svod_exclusive=null}".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Extra{__typename=" + this.__typename + ", svod_originals=" + this.svod_originals + ", svod_exclusive=" + this.svod_exclusive + "}";
            }

            return this.$toString;
        }

        /**
         * svod_originals must match before svod_exclusive is checked; the latter's result is
         * returned.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Extra) {
                    ReleaseUpcomingFragment.Extra that = (ReleaseUpcomingFragment.Extra) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.svod_originals == null) {
                                if (that.svod_originals != null) {
                                    break compare;
                                }
                            } else if (!this.svod_originals.equals(that.svod_originals)) {
                                break compare;
                            }

                            if (this.svod_exclusive == null) {
                                if (that.svod_exclusive == null) {
                                    return true;
                                }
                            } else if (this.svod_exclusive.equals(that.svod_exclusive)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Folds the two children after __typename, in the same order as equals().
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.svod_originals == null ? 0 : this.svod_originals.hashCode();
                hash *= 1000003;
                hash ^= this.svod_exclusive == null ? 0 : this.svod_exclusive.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one reused mapper per child object.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Extra> {
            final ReleaseUpcomingFragment.Svod_originals.Mapper svod_originalsFieldMapper = new ReleaseUpcomingFragment.Svod_originals.Mapper();

            final ReleaseUpcomingFragment.Svod_exclusive.Mapper svod_exclusiveFieldMapper = new ReleaseUpcomingFragment.Svod_exclusive.Mapper();

            public ReleaseUpcomingFragment.Extra map(ResponseReader reader) {
                // Reads the children in index order, each through an ObjectReader that forwards to
                // its field mapper.
                return new ReleaseUpcomingFragment.Extra(reader.readString(ReleaseUpcomingFragment.Extra.$responseFields[0]), reader.readObject(ReleaseUpcomingFragment.Extra.$responseFields[1], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Svod_originals>() {
                    public ReleaseUpcomingFragment.Svod_originals read(ResponseReader reader) {
                        return ReleaseUpcomingFragment.Extra.Mapper.this.svod_originalsFieldMapper.map(reader);
                    }
                }), reader.readObject(ReleaseUpcomingFragment.Extra.$responseFields[2], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Svod_exclusive>() {
                    public ReleaseUpcomingFragment.Svod_exclusive read(ResponseReader reader) {
                        return ReleaseUpcomingFragment.Extra.Mapper.this.svod_exclusiveFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Leaf for the svod_exclusive object under Extra in the release branch.
     */
    public static class Svod_exclusive {
        /**
         * Same scalar layout as the other leaves.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null id and name are allowed; a null __typename throws.
         */
        public Svod_exclusive(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Writes __typename, internalId and name in the order the Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Svod_exclusive.$responseFields[0], ReleaseUpcomingFragment.Svod_exclusive.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Svod_exclusive.$responseFields[1], ReleaseUpcomingFragment.Svod_exclusive.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Svod_exclusive.$responseFields[2], ReleaseUpcomingFragment.Svod_exclusive.this.name);
                }
            };
        }

        /**
         * Cached after the first call; the fields are final, so the text stays the same.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Svod_exclusive{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to another Svod_exclusive with matching values; an Svod_exclusive1 from the
         * upcoming branch never matches.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Svod_exclusive) {
                    ReleaseUpcomingFragment.Svod_exclusive that = (ReleaseUpcomingFragment.Svod_exclusive) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Folds __typename, then id, then name; for __typename "A" with both others null, the
         * result is 228953362.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads one svod_exclusive object from the release branch's extra.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Svod_exclusive> {
            public ReleaseUpcomingFragment.Svod_exclusive map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Svod_exclusive(reader.readString(ReleaseUpcomingFragment.Svod_exclusive.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Svod_exclusive.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Svod_exclusive.$responseFields[2]));
            }
        }
    }

    /**
     * Leaf for the svod_originals object under Extra in the release branch.
     */
    public static class Svod_originals {
        /**
         * Same three entries at indexes 0 to 2.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is validated.
         */
        public Svod_originals(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Writes the scalars in descriptor order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Svod_originals.$responseFields[0], ReleaseUpcomingFragment.Svod_originals.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Svod_originals.$responseFields[1], ReleaseUpcomingFragment.Svod_originals.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Svod_originals.$responseFields[2], ReleaseUpcomingFragment.Svod_originals.this.name);
                }
            };
        }

        /**
         * Cached text, starting with "Svod_originals".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Svod_originals{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * Null-safe on the id and the name; __typename is compared first, without a null check.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Svod_originals) {
                    ReleaseUpcomingFragment.Svod_originals that = (ReleaseUpcomingFragment.Svod_originals) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * A null id and a null name each contribute 0 after their multiply step.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Builds one Svod_originals from the scalars at indexes 0, 1 and 2.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Svod_originals> {
            public ReleaseUpcomingFragment.Svod_originals map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Svod_originals(reader.readString(ReleaseUpcomingFragment.Svod_originals.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Svod_originals.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Svod_originals.$responseFields[2]));
            }
        }
    }

    /**
     * Object under the product key. It wraps a single optional provider of type Provider, which
     * has no extra field.
     */
    public static class Product {
        /**
         * Required __typename at index 0 and the nullable provider object at index 1.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("provider", "provider", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Null when product has no provider.
         */
        @Nullable
        final Provider provider;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the provider may be null.
         */
        public Product(@NotNull String __typename, @Nullable Provider provider) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = provider;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Provider provider() {
            return this.provider;
        }

        /**
         * Writes __typename, then the provider through Provider's marshaller, or null when it is
         * absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Product.$responseFields[0], ReleaseUpcomingFragment.Product.this.__typename);
                    writer.writeObject(ReleaseUpcomingFragment.Product.$responseFields[1], ReleaseUpcomingFragment.Product.this.provider != null ? ReleaseUpcomingFragment.Product.this.provider.marshaller() : null);
                }
            };
        }

        /**
         * Prints the provider's lists recursively when a provider is present.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Product{__typename=" + this.__typename + ", provider=" + this.provider + "}";
            }

            return this.$toString;
        }

        /**
         * One nullable field: a matching provider, or two null providers, returns true, and
         * everything else returns false.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Product) {
                    ReleaseUpcomingFragment.Product that = (ReleaseUpcomingFragment.Product) o;
                    if (this.__typename.equals(that.__typename)) {
                        if (this.provider == null) {
                            if (that.provider == null) {
                                return true;
                            }
                        } else if (this.provider.equals(that.provider)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Worked example: with __typename "A" (String hash 65) and a null provider, the steps are
         * 1*1000003 = 1000003, then XOR 65 = 999938, then times 1000003 wraps to -786380154, then
         * XOR 0, leaving -786380154.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.provider == null ? 0 : this.provider.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads __typename, then hands the provider object to one reused Provider mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Product> {
            final ReleaseUpcomingFragment.Provider.Mapper providerFieldMapper = new ReleaseUpcomingFragment.Provider.Mapper();

            public ReleaseUpcomingFragment.Product map(ResponseReader reader) {
                // The ObjectReader forwards the provider's scoped reader to providerFieldMapper.
                return new ReleaseUpcomingFragment.Product(reader.readString(ReleaseUpcomingFragment.Product.$responseFields[0]), reader.readObject(ReleaseUpcomingFragment.Product.$responseFields[1], new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Provider>() {
                    public ReleaseUpcomingFragment.Provider read(ResponseReader reader) {
                        return ReleaseUpcomingFragment.Product.Mapper.this.providerFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Provider under the product branch, holding only svod and replay lists. With no extra, it has
     * three descriptors where Provider1 and Provider2 have four.
     */
    public static class Provider {
        /**
         * Index 0 is __typename, index 1 the svod list and index 2 the replay list; replay sits at
         * index 2 here, unlike index 3 in Provider1 and Provider2.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("svod", "svod", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("replay", "replay", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        /**
         * Null when the response has no svod list; order follows the response.
         */
        @Nullable
        final List<Svod> svod;

        /**
         * Null when the response has no replay list.
         */
        @Nullable
        final List<Replay> replay;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the lists by reference after checking __typename, so they should stay unchanged
         * once passed in, because toString and hashCode are cached.
         */
        public Provider(@NotNull String __typename, @Nullable List<Svod> svod, @Nullable List<Replay> replay) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.svod = svod;
            this.replay = replay;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Svod> svod() {
            return this.svod;
        }

        @Nullable
        public List<Replay> replay() {
            return this.replay;
        }

        /**
         * Writes __typename and then the two lists, each element as a nested object through its
         * own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Provider.$responseFields[0], ReleaseUpcomingFragment.Provider.this.__typename);
                    writer.writeList(ReleaseUpcomingFragment.Provider.$responseFields[1], ReleaseUpcomingFragment.Provider.this.svod, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
                            // Every svod element must be non-null, because item.marshaller() is
                            // called on it directly.
                            for (ReleaseUpcomingFragment.Svod item : (List<ReleaseUpcomingFragment.Svod>) list) {
                                itemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // Replay is written at index 2, matching this class's three-entry descriptor
                    // array.
                    writer.writeList(ReleaseUpcomingFragment.Provider.$responseFields[2], ReleaseUpcomingFragment.Provider.this.replay, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
                            for (ReleaseUpcomingFragment.Replay item : (List<ReleaseUpcomingFragment.Replay>) list) {
                                itemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Lists print through List.toString, and a null list shows as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Provider{__typename=" + this.__typename + ", svod=" + this.svod + ", replay=" + this.replay + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename, then svod, then replay, position by position within each list.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Provider) {
                    ReleaseUpcomingFragment.Provider that = (ReleaseUpcomingFragment.Provider) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.svod == null) {
                                if (that.svod != null) {
                                    break compare;
                                }
                            } else if (!this.svod.equals(that.svod)) {
                                break compare;
                            }

                            if (this.replay == null) {
                                if (that.replay == null) {
                                    return true;
                                }
                            } else if (this.replay.equals(that.replay)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * A null list adds 0 and an empty list adds 1, following List.hashCode, so the two states
         * hash apart.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.svod == null ? 0 : this.svod.hashCode();
                hash *= 1000003;
                hash ^= this.replay == null ? 0 : this.replay.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds the reused mappers for svod and replay elements.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Provider> {
            final ReleaseUpcomingFragment.Svod.Mapper svodFieldMapper = new ReleaseUpcomingFragment.Svod.Mapper();

            final ReleaseUpcomingFragment.Replay.Mapper replayFieldMapper = new ReleaseUpcomingFragment.Replay.Mapper();

            public ReleaseUpcomingFragment.Provider map(ResponseReader reader) {
                // Maps each svod element with svodFieldMapper, keeping response order.
                return new ReleaseUpcomingFragment.Provider(reader.readString(ReleaseUpcomingFragment.Provider.$responseFields[0]), reader.readList(ReleaseUpcomingFragment.Provider.$responseFields[1], new ResponseReader.ListReader<ReleaseUpcomingFragment.Svod>() {
                    public ReleaseUpcomingFragment.Svod read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Svod>() {
                            public ReleaseUpcomingFragment.Svod read(ResponseReader reader) {
                                return ReleaseUpcomingFragment.Provider.Mapper.this.svodFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readList(ReleaseUpcomingFragment.Provider.$responseFields[2], new ResponseReader.ListReader<ReleaseUpcomingFragment.Replay>() {
                    // Maps each replay element with replayFieldMapper in the same way.
                    public ReleaseUpcomingFragment.Replay read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(new ResponseReader.ObjectReader<ReleaseUpcomingFragment.Replay>() {
                            public ReleaseUpcomingFragment.Replay read(ResponseReader reader) {
                                return ReleaseUpcomingFragment.Provider.Mapper.this.replayFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Leaf record inside Provider.svod in the product branch.
     */
    public static class Svod {
        /**
         * The shared leaf layout: required __typename, then nullable internalId and name.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Keeps a null id or name as null; a null __typename throws NullPointerException.
         */
        public Svod(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Writes the three scalars, passing nulls through to the writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Svod.$responseFields[0], ReleaseUpcomingFragment.Svod.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Svod.$responseFields[1], ReleaseUpcomingFragment.Svod.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Svod.$responseFields[2], ReleaseUpcomingFragment.Svod.this.name);
                }
            };
        }

        /**
         * For example, prints "Svod{__typename=T, internalId=5, name=N}".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Svod{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * Compares the ids with Integer.equals, so two separately boxed ids with the same value
         * match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Svod) {
                    ReleaseUpcomingFragment.Svod that = (ReleaseUpcomingFragment.Svod) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Three-step multiply-then-XOR, with 0 for each null field.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Builds one Svod for the product branch from the three scalars.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Svod> {
            public ReleaseUpcomingFragment.Svod map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Svod(reader.readString(ReleaseUpcomingFragment.Svod.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Svod.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Svod.$responseFields[2]));
            }
        }
    }

    /**
     * Leaf record inside Provider.replay in the product branch.
     */
    public static class Replay {
        /**
         * Same three descriptors; this array is the one that Replay's map() and marshal() index.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        final String __typename;

        @Nullable
        final Integer internalId;

        @Nullable
        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required.
         */
        public Replay(@NotNull String __typename, @Nullable Integer internalId, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.internalId = internalId;
            this.name = name;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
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
         * Writes __typename, internalId and name in the order the Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReleaseUpcomingFragment.Replay.$responseFields[0], ReleaseUpcomingFragment.Replay.this.__typename);
                    writer.writeInt(ReleaseUpcomingFragment.Replay.$responseFields[1], ReleaseUpcomingFragment.Replay.this.internalId);
                    writer.writeString(ReleaseUpcomingFragment.Replay.$responseFields[2], ReleaseUpcomingFragment.Replay.this.name);
                }
            };
        }

        /**
         * Cached on first call; the class name prefix separates it from Svod in logs.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Replay{__typename=" + this.__typename + ", internalId=" + this.internalId + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * instanceof limits equality to Replay, so a Svod holding the same values is never equal
         * to it.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ReleaseUpcomingFragment.Replay) {
                    ReleaseUpcomingFragment.Replay that = (ReleaseUpcomingFragment.Replay) o;
                    if (this.__typename.equals(that.__typename)) {
                        compare:
                        {
                            if (this.internalId == null) {
                                if (that.internalId != null) {
                                    break compare;
                                }
                            } else if (!this.internalId.equals(that.internalId)) {
                                break compare;
                            }

                            if (this.name == null) {
                                if (that.name == null) {
                                    return true;
                                }
                            } else if (this.name.equals(that.name)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        }

        /**
         * A null id and a null name add 0 each; with __typename "A" and both null, the result is
         * 228953362, as for every leaf type.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.internalId == null ? 0 : this.internalId.hashCode();
                hash *= 1000003;
                hash ^= this.name == null ? 0 : this.name.hashCode();

                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Builds one Replay for the product branch from the three scalars.
         */
        public static final class Mapper implements ResponseFieldMapper<ReleaseUpcomingFragment.Replay> {
            public ReleaseUpcomingFragment.Replay map(ResponseReader reader) {
                return new ReleaseUpcomingFragment.Replay(reader.readString(ReleaseUpcomingFragment.Replay.$responseFields[0]), reader.readInt(ReleaseUpcomingFragment.Replay.$responseFields[1]), reader.readString(ReleaseUpcomingFragment.Replay.$responseFields[2]));
            }
        }
    }
}
