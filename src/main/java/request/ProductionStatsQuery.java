/*
 * Builds a GraphQL request for the review statistics of one node, looked up by ID, and turns the
 * JSON reply into immutable value objects. A caller creates the query with an id, either directly
 * or through Builder; Variables stores that id and marshals it as the id variable.
 * composeRequestBody passes the query to OperationRequestBodyComposer, and every parse overload
 * ends in SimpleOperationResponseParser, which is given this query as the operation. Parsing
 * descends from Data.Mapper into Node.Mapper, which tries the Movie, Series and Season type
 * conditions in that order and otherwise falls back to AsNode; each variant's Mapper then walks
 * its stats and rating objects with its own child mappers. Each response class follows one
 * pattern: a positional $responseFields array read by its Mapper and written by its marshaller,
 * plus a toString and hashCode computed on first use and then cached.
 */
package request;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;

/**
 * The query type uses Data both as its data type and as its wrapped type, so wrapData has nothing
 * to convert. An instance holds only its Variables, and no method changes them, so one query
 * object yields the same request body for the same flags and adapters. The same object can also
 * parse any number of replies.
 */
@SuppressWarnings("ALL")
public final class ProductionStatsQuery implements Query<ProductionStatsQuery.Data, ProductionStatsQuery.Data, ProductionStatsQuery.Variables> {
    /*
      query ProductionStats($id: ID!) {
        node(id: $id) {
          __typename
          ... on Movie {
            stats {
              __typename
              pressReview {
                __typename
                count
                score(base: 5)
              }
              userRating {
                __typename
                score(base: 5)
                count
              }
              userReview {
                __typename
                distribution
                count
              }
            }
            editorialReviews {
              __typename
              rating
            }
          }
          ... on Series {
            stats {
              __typename
              pressReview {
                __typename
                count
                score(base: 5)
              }
              userRating {
                __typename
                score(base: 5)
                count
              }
              userReview {
                __typename
                distribution
                count
              }
            }
          }
          ... on Season {
            stats {
              __typename
              userRating {
                __typename
                score(base: 5)
                count
              }
              userReview {
                __typename
                distribution
                count
              }
            }
          }
        }
      }
    */

    public static final String OPERATION_ID = "5b189ac847bfe5fef9623225be532056a1119014455b0771d7a2dceede70250b";

    /**
     * Minified once, when the class loads, from the text shown in the block comment above. The
     * minifier collapses the indentation so the request carries a compact document. Any selection
     * added to or removed from this text must also be added to or removed from the $responseFields
     * arrays and Mappers of the nested classes, because replies are read through those descriptors
     * and not by re-reading this string.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ProductionStats($id: ID!) {\n"
                    + "  node(id: $id) {\n"
                    + "    __typename\n"
                    + "    ... on Movie {\n"
                    + "      stats {\n"
                    + "        __typename\n"
                    + "        pressReview {\n"
                    + "          __typename\n"
                    + "          count\n"
                    + "          score(base: 5)\n"
                    + "        }\n"
                    + "        userRating {\n"
                    + "          __typename\n"
                    + "          score(base: 5)\n"
                    + "          count\n"
                    + "        }\n"
                    + "        userReview {\n"
                    + "          __typename\n"
                    + "          distribution\n"
                    + "          count\n"
                    + "        }\n"
                    + "      }\n"
                    + "      editorialReviews {\n"
                    + "        __typename\n"
                    + "        rating\n"
                    + "      }\n"
                    + "    }\n"
                    + "    ... on Series {\n"
                    + "      stats {\n"
                    + "        __typename\n"
                    + "        pressReview {\n"
                    + "          __typename\n"
                    + "          count\n"
                    + "          score(base: 5)\n"
                    + "        }\n"
                    + "        userRating {\n"
                    + "          __typename\n"
                    + "          score(base: 5)\n"
                    + "          count\n"
                    + "        }\n"
                    + "        userReview {\n"
                    + "          __typename\n"
                    + "          distribution\n"
                    + "          count\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "    ... on Season {\n"
                    + "      stats {\n"
                    + "        __typename\n"
                    + "        userRating {\n"
                    + "          __typename\n"
                    + "          score(base: 5)\n"
                    + "          count\n"
                    + "        }\n"
                    + "        userReview {\n"
                    + "          __typename\n"
                    + "          distribution\n"
                    + "          count\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Single shared instance that name() returns for every query object. Its one method reports
     * the operation name, which is the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ProductionStats";
        }
    };

    /**
     * Set once in the constructor and never replaced. As a result, variables() returns the same
     * Variables object on every call, and every request body composed from this query carries the
     * same id.
     */
    private final ProductionStatsQuery.Variables variables;

    /**
     * Rejects a null id here, before Variables is built, because the Variables constructor stores
     * whatever it receives without a check. With a null id, checkNotNull throws with the message
     * "id == null" and no query object is created.
     */
    public ProductionStatsQuery(@NotNull String id) {
        checkNotNull(id, "id == null");
        variables = new ProductionStatsQuery.Variables(id);
    }

    @Override
    public String operationId() {
        // Returns the OPERATION_ID constant unchanged. The result does not depend on the id
        // variable, so every instance reports the same operation id.
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        // Returns the document minified at class load, so no text is built per call or per
        // instance.
        return QUERY_DOCUMENT;
    }

    @Override
    public ProductionStatsQuery.Data wrapData(ProductionStatsQuery.Data data) {
        // Identity mapping: Data is declared as both the data type and the wrapped type, so the
        // parsed Data is handed back as it is.
        return data;
    }

    @Override
    public ProductionStatsQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<ProductionStatsQuery.Data> responseFieldMapper() {
        // Builds a new Data.Mapper on each call. Its field initializers create Node.Mapper, which
        // creates the variant mappers and, through theirs, every stats and rating mapper. Each
        // call therefore builds a complete, independent mapper tree that the parser can use as the
        // root for one reply.
        return new ProductionStatsQuery.Data.Mapper();
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Most general overload. Both flags and the adapters go straight to
        // OperationRequestBodyComposer together with this query object, with no defaults applied
        // here.
        return OperationRequestBodyComposer.compose(
                ProductionStatsQuery.this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
        );
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Shorthand for the full overload with autoPersistQueries false and withQueryDocument
        // true, so the document text is requested in the body. The caller chooses only the scalar
        // adapters, which matter for the ID variable and the Rating field.
        return OperationRequestBodyComposer.compose(
                ProductionStatsQuery.this,
                false,
                true,
                scalarTypeAdapters
        );
    }

    @NotNull
    @Override
    public ByteString composeRequestBody() {
        // Zero-argument form: the same two flags as the overload above, with
        // ScalarTypeAdapters.DEFAULT as the adapters.
        return OperationRequestBodyComposer.compose(
                ProductionStatsQuery.this,
                false,
                true,
                ScalarTypeAdapters.DEFAULT
        );
    }

    @NotNull
    @Override public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Convenience form that parses with ScalarTypeAdapters.DEFAULT. It forwards to the
        // BufferedSource overload below, and the ByteString forms reach that same overload, so all
        // four parse methods end in the same parser call.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        // Forwards with the DEFAULT adapters to the two-argument ByteString overload, which then
        // wraps the bytes for the stream path.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override public Response<Data> parse(@NotNull BufferedSource source, @NotNull
            ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The one place where parsing actually happens. SimpleOperationResponseParser reads the
        // JSON from source and receives this query as the operation, so it can reach the root
        // mapper and the wrap step defined above. The supplied adapters are what decode the custom
        // Rating values in editorial reviews.
        return SimpleOperationResponseParser.parse(source, ProductionStatsQuery.this, scalarTypeAdapters);
    }

    @NotNull
    @Override public Response<Data> parse(@NotNull ByteString byteString, @NotNull
            ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer. A Buffer is itself a BufferedSource, so
        // byte-string input and stream input share the single parser overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        // Returns the shared OPERATION_NAME instance and does not allocate a new name object per
        // call.
        return OPERATION_NAME;
    }

    public static ProductionStatsQuery.Builder builder() {
        // Returns a new, empty Builder. Its id starts unset, so build() throws until id() has been
        // called with a non-null value.
        return new ProductionStatsQuery.Builder();
    }

    /**
     * Node variant used when the reply's node satisfies the Movie type condition. Unlike the
     * Series and Season variants, it also carries editorialReviews. Its stats use the Stats class,
     * whose children are PressReview, UserRating and UserReview.
     */
    public static class AsMovie implements ProductionStatsQuery.Node {
        /**
         * Positional descriptors: index 0 is the required __typename (optional flag false), 1 is
         * the optional stats object and 2 is the optional editorialReviews list. Mapper.map and
         * marshaller() both address fields by these indexes, so reordering the array without
         * updating both places would read or write the wrong field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("editorialReviews", "editorialReviews", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Non-null for every instance, because the constructor passes it through checkNotNull.
         * That is why equals and hashCode call methods on it without a null test.
         */
        @NotNull
        final String __typename;

        @Nullable
        final ProductionStatsQuery.Stats stats;

        /**
         * Keeps the list reference it is given, with no copy. equals, hashCode and toString rely
         * on the List's own element-wise equality, hash and formatting.
         */
        @Nullable
        final List<ProductionStatsQuery.EditorialReview> editorialReviews;

        /**
         * Holds the string built by the first toString call. It is volatile, so a thread that
         * reads a non-null value sees the completed string and does not rebuild it.
         */
        private volatile String $toString;

        /**
         * Memoized hash value. It is meaningful only once $hashCodeMemoized is true, and it is
         * written before that flag.
         */
        private volatile int $hashCode;

        /**
         * Volatile flag that marks $hashCode as valid. Because hashCode stores the value first and
         * then sets this flag, a thread that reads the flag as true also sees the stored hash. Two
         * threads racing on the first call each compute the value from the same final fields.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. stats and editorialReviews may be null, which matches the
         * optional flags on their descriptors.
         */
        public AsMovie(@NotNull String __typename, @Nullable ProductionStatsQuery.Stats stats,
                       @Nullable List<ProductionStatsQuery.EditorialReview> editorialReviews) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.stats = stats;
            this.editorialReviews = editorialReviews;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public ProductionStatsQuery.Stats stats() {
            return this.stats;
        }

        @Nullable
        public List<ProductionStatsQuery.EditorialReview> editorialReviews() {
            return this.editorialReviews;
        }

        /**
         * Each call returns a new marshaller that writes the three fields back in descriptor
         * order. stats is written through its own marshaller, and a null stats is passed to the
         * writer as null rather than dereferenced.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], stats != null ? stats.marshaller() : null);
                    // The list writer is a callback. The library hands back the raw List, and each
                    // element is cast back to EditorialReview and written as an object through
                    // that review's own marshaller.
                    writer.writeList($responseFields[2], editorialReviews, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                listItemWriter.writeObject(((ProductionStatsQuery.EditorialReview) $item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Built on the first call and cached. Nested stats and list elements contribute their own
         * toString output, so the first call walks the whole subtree beneath this node, and later
         * calls return the stored string.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsMovie{"
                        + "__typename=" + __typename + ", "
                        + "stats=" + stats + ", "
                        + "editorialReviews=" + editorialReviews
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal only to another AsMovie whose __typename is equal and whose stats and
         * editorialReviews are equal or both null. An AsSeries or AsNode with the same typename is
         * not equal, because the instanceof check names AsMovie.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.AsMovie) {
                ProductionStatsQuery.AsMovie that = (ProductionStatsQuery.AsMovie) o;
                return this.__typename.equals(that.__typename)
                        && (this.stats == null ? that.stats == null : this.stats.equals(that.stats))
                        && (this.editorialReviews == null ? that.editorialReviews == null : this.editorialReviews.equals(that.editorialReviews));
            }
            return false;
        }

        /**
         * Folds the fields in turn. Start at 1, multiply by 1000003 and XOR in the field's hash,
         * then repeat for the next field; a null field contributes 0 and int overflow wraps. The
         * first step gives 1 × 1000003 = 1000003, XORed with the __typename hash. The result is
         * computed once, so it reflects the list contents at the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (stats == null) ? 0 : stats.hashCode();
                h *= 1000003;
                h ^= (editorialReviews == null) ? 0 : editorialReviews.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one Stats.Mapper and one EditorialReview.Mapper, both created with this mapper and
         * reused for every map call instead of being rebuilt per reply.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.AsMovie> {
            final ProductionStatsQuery.Stats.Mapper statsFieldMapper = new ProductionStatsQuery.Stats.Mapper();

            final ProductionStatsQuery.EditorialReview.Mapper editorialReviewFieldMapper = new ProductionStatsQuery.EditorialReview.Mapper();

            /**
             * Reads __typename, then stats through the Stats mapper, then each editorialReviews
             * element through the EditorialReview mapper, and assembles an AsMovie. Whatever the
             * reader returns for an absent optional field is passed to the constructor unchanged.
             */
            @Override
            public ProductionStatsQuery.AsMovie map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ProductionStatsQuery.Stats stats = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProductionStatsQuery.Stats>() {
                    @Override
                    public ProductionStatsQuery.Stats read(ResponseReader reader) {
                        return statsFieldMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per element. Each element is itself a JSON
                // object, so the item reader opens it with readObject before passing the nested
                // reader to the shared EditorialReview mapper.
                final List<ProductionStatsQuery.EditorialReview> editorialReviews = reader.readList($responseFields[2], new ResponseReader.ListReader<ProductionStatsQuery.EditorialReview>() {
                    @Override
                    public ProductionStatsQuery.EditorialReview read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ProductionStatsQuery.EditorialReview>() {
                            @Override
                            public ProductionStatsQuery.EditorialReview read(ResponseReader reader) {
                                return editorialReviewFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new ProductionStatsQuery.AsMovie(__typename, stats, editorialReviews);
            }
        }
    }

    /**
     * Statistics object of the Movie variant, holding the press review, user rating and user
     * review summaries. Stats1, used by Series, has the same shape with its own numbered child
     * classes, while Stats2, used by Season, has no pressReview.
     */
    public static class Stats {
        /**
         * Index 0 is the required __typename, and indexes 1 to 3 are the optional pressReview,
         * userRating and userReview objects, in the order they are selected in the document. The
         * Mapper and the marshaller both read positions 0 to 3, so the two must change together.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("pressReview", "pressReview", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("userRating", "userRating", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("userReview", "userReview", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final ProductionStatsQuery.PressReview pressReview;

        @Nullable
        final ProductionStatsQuery.UserRating userRating;

        @Nullable
        final ProductionStatsQuery.UserReview userReview;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. Each child summary may be null independently of the others,
         * for example when the reply has user ratings but no press review.
         */
        public Stats(@NotNull String __typename, @Nullable ProductionStatsQuery.PressReview pressReview,
                     @Nullable ProductionStatsQuery.UserRating userRating, @Nullable ProductionStatsQuery.UserReview userReview) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.pressReview = pressReview;
            this.userRating = userRating;
            this.userReview = userReview;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public ProductionStatsQuery.PressReview pressReview() {
            return this.pressReview;
        }

        @Nullable
        public ProductionStatsQuery.UserRating userRating() {
            return this.userRating;
        }

        @Nullable
        public ProductionStatsQuery.UserReview userReview() {
            return this.userReview;
        }

        /**
         * Writes __typename and then each child through that child's own marshaller, in descriptor
         * order. A null child is written as a null object instead of being skipped, so the written
         * shape keeps all four keys.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], pressReview != null ? pressReview.marshaller() : null);
                    writer.writeObject($responseFields[2], userRating != null ? userRating.marshaller() : null);
                    writer.writeObject($responseFields[3], userReview != null ? userReview.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Stats{"
                        + "__typename=" + __typename + ", "
                        + "pressReview=" + pressReview + ", "
                        + "userRating=" + userRating + ", "
                        + "userReview=" + userReview
                        + "}";
            }
            return $toString;
        }

        /**
         * Null-safe field-by-field comparison: two Stats with equal typenames are equal when each
         * child is equal or null on both sides. A non-null child on one side and a null child on
         * the other makes them unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.Stats) {
                ProductionStatsQuery.Stats that = (ProductionStatsQuery.Stats) o;
                return this.__typename.equals(that.__typename)
                        && (this.pressReview == null ? that.pressReview == null : this.pressReview.equals(that.pressReview))
                        && (this.userRating == null ? that.userRating == null : this.userRating.equals(that.userRating))
                        && (this.userReview == null ? that.userReview == null : this.userReview.equals(that.userReview));
            }
            return false;
        }

        /**
         * Same fold as the other classes, over four fields. With all three children null, the
         * value is (1000003 ^ t) × 1000003 × 1000003 × 1000003 with int wrap-around, where t is
         * the __typename hash, because each null step multiplies and then XORs 0.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (pressReview == null) ? 0 : pressReview.hashCode();
                h *= 1000003;
                h ^= (userRating == null) ? 0 : userRating.hashCode();
                h *= 1000003;
                h ^= (userReview == null) ? 0 : userReview.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds the three child mappers once per Stats.Mapper. Every Stats parsed by this mapper
         * shares them, which is fine because the mappers keep no per-reply state in the code
         * shown.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.Stats> {
            final ProductionStatsQuery.PressReview.Mapper pressReviewFieldMapper = new ProductionStatsQuery.PressReview.Mapper();

            final ProductionStatsQuery.UserRating.Mapper userRatingFieldMapper = new ProductionStatsQuery.UserRating.Mapper();

            final ProductionStatsQuery.UserReview.Mapper userReviewFieldMapper = new ProductionStatsQuery.UserReview.Mapper();

            @Override
            public ProductionStatsQuery.Stats map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ProductionStatsQuery.PressReview pressReview = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProductionStatsQuery.PressReview>() {
                    @Override
                    public ProductionStatsQuery.PressReview read(ResponseReader reader) {
                        return pressReviewFieldMapper.map(reader);
                    }
                });
                final ProductionStatsQuery.UserRating userRating = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ProductionStatsQuery.UserRating>() {
                    @Override
                    public ProductionStatsQuery.UserRating read(ResponseReader reader) {
                        return userRatingFieldMapper.map(reader);
                    }
                });
                final ProductionStatsQuery.UserReview userReview = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProductionStatsQuery.UserReview>() {
                    @Override
                    public ProductionStatsQuery.UserReview read(ResponseReader reader) {
                        return userReviewFieldMapper.map(reader);
                    }
                });
                return new ProductionStatsQuery.Stats(__typename, pressReview, userRating, userReview);
            }
        }
    }

    /**
     * Root of the parsed reply, returned inside the Response produced by the parse methods. Its
     * single field, node, is nullable, which matches the optional flag on its descriptor.
     */
    public static class Data implements Operation.Data {
        /**
         * The node field carries the argument map {id: {kind: Variable, variableName: id}}, which
         * refers by name to the id variable. That name is the same key Variables puts into
         * valueMap, so renaming the variable on only one side would break the link between them.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                        .put("id", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "id")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable
        final ProductionStatsQuery.Node node;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * No check is made: a Data with a null node is valid and stands for a reply in which node
         * was absent or null.
         */
        public Data(@Nullable ProductionStatsQuery.Node node) {
            this.node = node;
        }

        @Nullable
        public ProductionStatsQuery.Node node() {
            return this.node;
        }

        /**
         * Writes node through the marshaller of whichever Node variant it holds. Each variant
         * writes its own field set, so the output shape follows the variant that was parsed.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], node != null ? node.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "node=" + node
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when both nodes are null or when the nodes are equal. Node equality is decided by
         * the variant's own equals, so an AsMovie and an AsNode are never equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.Data) {
                ProductionStatsQuery.Data that = (ProductionStatsQuery.Data) o;
                return (this.node == null ? that.node == null : this.node.equals(that.node));
            }
            return false;
        }

        /**
         * With a null node the result is 1 × 1000003 XOR 0 = 1000003. Otherwise the node's hash is
         * XORed into 1000003, and the result is cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (node == null) ? 0 : node.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Creating this mapper creates Node.Mapper, and through field initializers every mapper
         * beneath it, so the whole mapper tree exists before the first map call.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.Data> {
            final ProductionStatsQuery.Node.Mapper nodeFieldMapper = new ProductionStatsQuery.Node.Mapper();

            @Override
            public ProductionStatsQuery.Data map(ResponseReader reader) {
                // The node object is read with readObject, and its nested reader is passed to
                // Node.Mapper, which decides the concrete variant from the type conditions.
                final ProductionStatsQuery.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ProductionStatsQuery.Node>() {
                    @Override
                    public ProductionStatsQuery.Node read(ResponseReader reader) {
                        return nodeFieldMapper.map(reader);
                    }
                });
                return new ProductionStatsQuery.Data(node);
            }
        }
    }

    /**
     * Node variant used when the node satisfies the Season type condition and not the Movie or
     * Series conditions, which are tried first. It holds Stats2, which has user rating and user
     * review but no press review, and it has no editorialReviews.
     */
    public static class AsSeason implements ProductionStatsQuery.Node {
        /**
         * Index 0 is the required __typename and index 1 is the optional stats object. The Mapper
         * reads through Stats2.Mapper, not Stats.Mapper, because the Season selection has a
         * different shape.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final ProductionStatsQuery.Stats2 stats;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * __typename is checked; stats is stored as given, with null allowed.
         */
        public AsSeason(@NotNull String __typename, @Nullable ProductionStatsQuery.Stats2 stats) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.stats = stats;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public ProductionStatsQuery.Stats2 stats() {
            return this.stats;
        }

        /**
         * Writes __typename, then stats through the Stats2 marshaller, or a null object when stats
         * is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], stats != null ? stats.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsSeason{"
                        + "__typename=" + __typename + ", "
                        + "stats=" + stats
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal to another AsSeason with an equal __typename and stats that are equal or both
         * null. Because of the instanceof check, an AsSeries holding the same values does not
         * compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.AsSeason) {
                ProductionStatsQuery.AsSeason that = (ProductionStatsQuery.AsSeason) o;
                return this.__typename.equals(that.__typename)
                        && (this.stats == null ? that.stats == null : this.stats.equals(that.stats));
            }
            return false;
        }

        /**
         * With stats null the fold gives (1000003 ^ t) × 1000003, wrapped to int, where t is the
         * __typename hash. A non-null stats XORs its own hash into that product, and the result is
         * cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (stats == null) ? 0 : stats.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one Stats2.Mapper, created with this mapper and reused for every Season node it
         * maps.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.AsSeason> {
            final ProductionStatsQuery.Stats2.Mapper stats2FieldMapper = new ProductionStatsQuery.Stats2.Mapper();

            /**
             * Reads __typename and then stats, delegating the nested object to the Stats2 mapper,
             * and builds the AsSeason.
             */
            @Override
            public ProductionStatsQuery.AsSeason map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ProductionStatsQuery.Stats2 stats = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProductionStatsQuery.Stats2>() {
                    @Override
                    public ProductionStatsQuery.Stats2 read(ResponseReader reader) {
                        return stats2FieldMapper.map(reader);
                    }
                });
                return new ProductionStatsQuery.AsSeason(__typename, stats);
            }
        }
    }

    /**
     * User review summary of the Movie stats: a list of integers under distribution plus a count.
     * UserReview1 and UserReview2 have the same shape for the Series and Season selections.
     */
    public static class UserReview {
        /**
         * Index 0 is the required __typename, index 1 is distribution as a list and index 2 is
         * count as an int, in the order the document selects them. Both the Mapper and the
         * marshaller depend on these positions.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("distribution", "distribution", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * Holds the list as received, with no copy. Element order is preserved and matters for
         * equals and hashCode.
         */
        @Nullable
        final List<Integer> distribution;

        @Nullable
        final Integer count;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public UserReview(@NotNull String __typename, @Nullable List<Integer> distribution, @Nullable Integer count) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.distribution = distribution;
            this.count = count;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Integer> distribution() {
            return this.distribution;
        }

        @Nullable
        public Integer count() {
            return this.count;
        }

        /**
         * Writes __typename, then distribution element by element through the list callback, then
         * count, which keeps the descriptor order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The callback receives the raw List, casts each element to Integer and writes
                    // it with writeInt. A list holding any other element type would fail the cast
                    // at this point.
                    writer.writeList($responseFields[1], distribution, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                listItemWriter.writeInt((Integer) $item);
                            }
                        }
                    });
                    writer.writeInt($responseFields[2], count);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UserReview{"
                        + "__typename=" + __typename + ", "
                        + "distribution=" + distribution + ", "
                        + "count=" + count
                        + "}";
            }
            return $toString;
        }

        /**
         * distribution is compared with List.equals, which is element-wise and order-sensitive, so
         * [1, 2] and [2, 1] make two reviews unequal even when their counts match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.UserReview) {
                ProductionStatsQuery.UserReview that = (ProductionStatsQuery.UserReview) o;
                return this.__typename.equals(that.__typename)
                        && (this.distribution == null ? that.distribution == null : this.distribution.equals(that.distribution))
                        && (this.count == null ? that.count == null : this.count.equals(that.count));
            }
            return false;
        }

        /**
         * Folds __typename, the list hash and the count hash. A list's hash follows List.hashCode,
         * so [1, 2] contributes 31 × (31 × 1 + 1) + 2 = 994.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (distribution == null) ? 0 : distribution.hashCode();
                h *= 1000003;
                h ^= (count == null) ? 0 : count.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * This mapper has no child mappers, because its fields are scalars or a list of scalars.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.UserReview> {
            @Override
            public ProductionStatsQuery.UserReview map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final List<Integer> distribution = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
                    @Override
                    public Integer read(ResponseReader.ListItemReader reader) {
                        return reader.readInt();
                    }
                });
                final Integer count = reader.readInt($responseFields[2]);
                return new ProductionStatsQuery.UserReview(__typename, distribution, count);
            }
        }
    }

    /**
     * User rating summary in the Season stats: a score requested with base 5 and a count. It
     * matches UserRating and UserRating1 field for field but stays a separate class, so equals
     * never matches across the three.
     */
    public static class UserRating2 {
        /**
         * The score descriptor carries the argument map {base: 5}, mirroring score(base: 5) in the
         * document. For user ratings, score comes before count, while the press review descriptors
         * list count first, each following its own selection order.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                        .put("base", 5)
                        .build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * Nullable Double, because the score descriptor is optional and the Mapper passes on
         * whatever readDouble returns.
         */
        @Nullable
        final Double score;

        @Nullable
        final Integer count;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public UserRating2(@NotNull String __typename, @Nullable Double score, @Nullable Integer count) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.score = score;
            this.count = count;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Double score() {
            return this.score;
        }

        @Nullable
        public Integer count() {
            return this.count;
        }

        /**
         * Writes the fields in descriptor order: __typename, score as a double, then count as an
         * int.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeDouble($responseFields[1], score);
                    writer.writeInt($responseFields[2], count);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UserRating2{"
                        + "__typename=" + __typename + ", "
                        + "score=" + score + ", "
                        + "count=" + count
                        + "}";
            }
            return $toString;
        }

        /**
         * score is compared with Double.equals, which compares bit patterns, so 0.0 and -0.0 are
         * unequal and NaN equals NaN, unlike the == operator on primitives.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.UserRating2) {
                ProductionStatsQuery.UserRating2 that = (ProductionStatsQuery.UserRating2) o;
                return this.__typename.equals(that.__typename)
                        && (this.score == null ? that.score == null : this.score.equals(that.score))
                        && (this.count == null ? that.count == null : this.count.equals(that.count));
            }
            return false;
        }

        /**
         * Folds __typename, score and count, using Double.hashCode for the score, with 0 for null
         * values. The cached result is consistent with the equals above.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (score == null) ? 0 : score.hashCode();
                h *= 1000003;
                h ^= (count == null) ? 0 : count.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A leaf mapper: it reads three scalars in descriptor order and constructs the value, with
         * no nested readers.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.UserRating2> {
            @Override
            public ProductionStatsQuery.UserRating2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Double score = reader.readDouble($responseFields[1]);
                final Integer count = reader.readInt($responseFields[2]);
                return new ProductionStatsQuery.UserRating2(__typename, score, count);
            }
        }
    }

    /**
     * Statistics object of the Season variant. It has only userRating and userReview, so it uses
     * the separate UserRating2 and UserReview2 classes instead of sharing Stats.
     */
    public static class Stats2 {
        /**
         * Index 0 is the required __typename, 1 is userRating and 2 is userReview. These indexes
         * differ from Stats, where index 1 is pressReview, so code copied between the two classes
         * must be re-indexed.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("userRating", "userRating", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("userReview", "userReview", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final ProductionStatsQuery.UserRating2 userRating;

        @Nullable
        final ProductionStatsQuery.UserReview2 userReview;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * __typename is checked; both child summaries may be null.
         */
        public Stats2(@NotNull String __typename, @Nullable ProductionStatsQuery.UserRating2 userRating,
                      @Nullable ProductionStatsQuery.UserReview2 userReview) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.userRating = userRating;
            this.userReview = userReview;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public ProductionStatsQuery.UserRating2 userRating() {
            return this.userRating;
        }

        @Nullable
        public ProductionStatsQuery.UserReview2 userReview() {
            return this.userReview;
        }

        /**
         * Writes __typename, then each child through its own marshaller, or a null object when the
         * child is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], userRating != null ? userRating.marshaller() : null);
                    writer.writeObject($responseFields[2], userReview != null ? userReview.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Stats2{"
                        + "__typename=" + __typename + ", "
                        + "userRating=" + userRating + ", "
                        + "userReview=" + userReview
                        + "}";
            }
            return $toString;
        }

        /**
         * Null-safe comparison of the two children after the typename check.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.Stats2) {
                ProductionStatsQuery.Stats2 that = (ProductionStatsQuery.Stats2) o;
                return this.__typename.equals(that.__typename)
                        && (this.userRating == null ? that.userRating == null : this.userRating.equals(that.userRating))
                        && (this.userReview == null ? that.userReview == null : this.userReview.equals(that.userReview));
            }
            return false;
        }

        /**
         * The same fold over three fields; with both children null the value is (1000003 ^ t) ×
         * 1000003 × 1000003, with int wrap-around.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (userRating == null) ? 0 : userRating.hashCode();
                h *= 1000003;
                h ^= (userReview == null) ? 0 : userReview.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the UserRating2 and UserReview2 mappers, created once and reused for each Stats2
         * mapped.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.Stats2> {
            final ProductionStatsQuery.UserRating2.Mapper userRating2FieldMapper = new ProductionStatsQuery.UserRating2.Mapper();

            final ProductionStatsQuery.UserReview2.Mapper userReview2FieldMapper = new ProductionStatsQuery.UserReview2.Mapper();

            /**
             * Reads __typename, then the two nested objects through their mappers, in descriptor
             * order.
             */
            @Override
            public ProductionStatsQuery.Stats2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ProductionStatsQuery.UserRating2 userRating = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProductionStatsQuery.UserRating2>() {
                    @Override
                    public ProductionStatsQuery.UserRating2 read(ResponseReader reader) {
                        return userRating2FieldMapper.map(reader);
                    }
                });
                final ProductionStatsQuery.UserReview2 userReview = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ProductionStatsQuery.UserReview2>() {
                    @Override
                    public ProductionStatsQuery.UserReview2 read(ResponseReader reader) {
                        return userReview2FieldMapper.map(reader);
                    }
                });
                return new ProductionStatsQuery.Stats2(__typename, userRating, userReview);
            }
        }
    }

    /**
     * Common type of every node variant. Each variant exposes __typename and can marshal itself,
     * and callers tell variants apart with instanceof on AsMovie, AsSeries, AsSeason or AsNode.
     */
    public interface Node {
        @NotNull
        String __typename();

        ResponseFieldMarshaller marshaller();

        /**
         * Picks the concrete Node class for the node object being read.
         */
        public final static class Mapper implements ResponseFieldMapper<ProductionStatsQuery.Node> {
            /**
             * Three fragment descriptors on __typename, each with a type condition naming a single
             * type: Movie at index 0, Series at 1, Season at 2. map below uses them in index
             * order.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Movie"}))),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Series"}))),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Season"})))
            };

            /**
             * The three variant mappers and the fallback are created once per Node.Mapper and
             * shared by every node it maps.
             */
            final ProductionStatsQuery.AsMovie.Mapper asMovieFieldMapper = new ProductionStatsQuery.AsMovie.Mapper();

            final ProductionStatsQuery.AsSeries.Mapper asSeriesFieldMapper = new ProductionStatsQuery.AsSeries.Mapper();

            final ProductionStatsQuery.AsSeason.Mapper asSeasonFieldMapper = new ProductionStatsQuery.AsSeason.Mapper();

            /**
             * Fallback mapper for a node whose type satisfies none of the three conditions. It
             * reads only __typename.
             */
            final ProductionStatsQuery.AsNode.Mapper asNodeFieldMapper = new ProductionStatsQuery.AsNode.Mapper();

            /**
             * Tries the fragments in a fixed order and returns the first non-null result;
             * readFragment yields null when the node's __typename does not satisfy that fragment's
             * condition. For a node whose __typename is Season, the Movie and Series reads return
             * null, the Season read returns an AsSeason, and the fallback is not reached.
             */
            @Override
            public ProductionStatsQuery.Node map(ResponseReader reader) {
                ProductionStatsQuery.AsMovie asMovie = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ProductionStatsQuery.AsMovie>() {
                    @Override
                    public ProductionStatsQuery.AsMovie read(ResponseReader reader) {
                        return asMovieFieldMapper.map(reader);
                    }
                });
                // A matched Movie returns at once, so the Series and Season conditions are not
                // evaluated for it.
                if (asMovie != null) {
                    return asMovie;
                }

                ProductionStatsQuery.AsSeries asSeries = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<ProductionStatsQuery.AsSeries>() {
                    @Override
                    public ProductionStatsQuery.AsSeries read(ResponseReader reader) {
                        return asSeriesFieldMapper.map(reader);
                    }
                });
                // Reached only when the Movie fragment returned null.
                if (asSeries != null) {
                    return asSeries;
                }

                ProductionStatsQuery.AsSeason asSeason = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<ProductionStatsQuery.AsSeason>() {
                    @Override
                    public ProductionStatsQuery.AsSeason read(ResponseReader reader) {
                        return asSeasonFieldMapper.map(reader);
                    }
                });
                // Reached only when neither the Movie nor the Series fragment matched.
                if (asSeason != null) {
                    return asSeason;
                }

                // None of the three conditions matched, so the node is mapped as AsNode with just
                // its typename, and Data still receives a non-null node.
                return asNodeFieldMapper.map(reader);
            }
        }
    }

    /**
     * Holds the single id variable. The value is kept both as a field, for id() and the
     * marshaller, and as an entry in valueMap, for callers that read variables by name.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String id;

        /**
         * Insertion-ordered map from variable name to value, filled once in the constructor with
         * the single entry id. It is marked transient, so Java serialization of a Variables object
         * would leave it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        /**
         * Stores id without a null check; the query constructor and Builder.build check it before
         * this constructor runs. The "id" key used here is the variable name referenced by the
         * node argument in Data's descriptors.
         */
        public Variables(@NotNull String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @NotNull
        public String id() {
            return id;
        }

        /**
         * Returns a read-only view of the backing map, so callers cannot add or replace variables.
         * The view is not a copy, but the backing map is never changed after construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Each call returns a new marshaller that writes the single id variable.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // id is written as a custom scalar tagged CustomType.ID rather than through a
                    // plain string write, so the value passes through the custom-type path of the
                    // input writer.
                    writer.writeCustom("id", CustomType.ID, id);
                }
            };
        }
    }

    /**
     * Press review summary in the Movie stats: a count and a score requested with base 5.
     * PressReview1 has the same shape for Series. The Season selection has no press review.
     */
    public static class PressReview {
        /**
         * Index 0 is the required __typename, 1 is count as an int and 2 is score as a double with
         * argument {base: 5}. Count comes before score here because that is the order the document
         * selects them, the reverse of the user rating classes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                        .put("base", 5)
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final Integer count;

        @Nullable
        final Double score;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; count and score may each be null.
         */
        public PressReview(@NotNull String __typename, @Nullable Integer count, @Nullable Double score) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.count = count;
            this.score = score;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Integer count() {
            return this.count;
        }

        @Nullable
        public Double score() {
            return this.score;
        }

        /**
         * Writes __typename, count, then score, in descriptor order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], count);
                    writer.writeDouble($responseFields[2], score);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PressReview{"
                        + "__typename=" + __typename + ", "
                        + "count=" + count + ", "
                        + "score=" + score
                        + "}";
            }
            return $toString;
        }

        /**
         * count is compared with Integer.equals and score with Double.equals, each null-safe,
         * after the typename check.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.PressReview) {
                ProductionStatsQuery.PressReview that = (ProductionStatsQuery.PressReview) o;
                return this.__typename.equals(that.__typename)
                        && (this.count == null ? that.count == null : this.count.equals(that.count))
                        && (this.score == null ? that.score == null : this.score.equals(that.score));
            }
            return false;
        }

        /**
         * Folds __typename, count and score, in that order. Swapping count and score between two
         * instances changes the hash because of the multiply step before each XOR.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (count == null) ? 0 : count.hashCode();
                h *= 1000003;
                h ^= (score == null) ? 0 : score.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A leaf mapper: it reads count with readInt and score with readDouble at positions 1 and
         * 2, then builds the value.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.PressReview> {
            @Override
            public ProductionStatsQuery.PressReview map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer count = reader.readInt($responseFields[1]);
                final Double score = reader.readDouble($responseFields[2]);
                return new ProductionStatsQuery.PressReview(__typename, count, score);
            }
        }
    }

    /**
     * Fallback variant for a node that satisfies none of the three type conditions. It keeps only
     * __typename, so the caller still learns what type the node was.
     */
    public static class AsNode implements ProductionStatsQuery.Node {
        /**
         * A single descriptor at index 0, the required __typename. The marshaller and Mapper both
         * use index 0 only.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * __typename is the only field and is checked for null.
         */
        public AsNode(@NotNull String __typename) {
            this.__typename = checkNotNull(__typename, "__typename == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        /**
         * Writes just the typename, so re-marshalling an AsNode drops any other data the original
         * node had.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsNode{"
                        + "__typename=" + __typename
                        + "}";
            }
            return $toString;
        }

        /**
         * Two AsNode instances are equal exactly when their typenames are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.AsNode) {
                ProductionStatsQuery.AsNode that = (ProductionStatsQuery.AsNode) o;
                return this.__typename.equals(that.__typename);
            }
            return false;
        }

        /**
         * With one field the value is 1000003 XOR the __typename hash, cached after the first
         * call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads position 0 and builds the AsNode. Node.Mapper calls it last, after the three
         * fragment reads have returned null.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.AsNode> {
            @Override
            public ProductionStatsQuery.AsNode map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                return new ProductionStatsQuery.AsNode(__typename);
            }
        }
    }

    /**
     * One entry of the Movie variant's editorialReviews list. Its rating is a custom scalar whose
     * Java type is decided by the scalar adapters used when parsing.
     */
    public static class EditorialReview {
        /**
         * rating is declared with forCustomType and CustomType.RATING, which produces a
         * CustomTypeField. The Mapper and the marshaller cast index 1 back to that subtype,
         * because the custom read and write calls take that type.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("rating", "rating", null, true, CustomType.RATING, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * Typed Object because its runtime type comes from the adapter for CustomType.RATING, so
         * callers must cast it to whatever that adapter produces.
         */
        @Nullable
        final Object rating;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * __typename is checked; rating may be null.
         */
        public EditorialReview(@NotNull String __typename, @Nullable Object rating) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.rating = rating;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Object rating() {
            return this.rating;
        }

        /**
         * Writes __typename, then rating through writeCustom, which encodes the value according to
         * its custom type.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], rating);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "EditorialReview{"
                        + "__typename=" + __typename + ", "
                        + "rating=" + rating
                        + "}";
            }
            return $toString;
        }

        /**
         * rating is compared with the equals of whatever object the adapter produced, so equality
         * depends on that class defining value equality.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.EditorialReview) {
                ProductionStatsQuery.EditorialReview that = (ProductionStatsQuery.EditorialReview) o;
                return this.__typename.equals(that.__typename)
                        && (this.rating == null ? that.rating == null : this.rating.equals(that.rating));
            }
            return false;
        }

        /**
         * Folds __typename and the rating's own hashCode, with 0 when rating is null.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (rating == null) ? 0 : rating.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A leaf mapper: readCustomType decodes rating with the adapters given to parse, then the
         * value is built.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.EditorialReview> {
            @Override
            public ProductionStatsQuery.EditorialReview map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The cast to CustomTypeField is needed because the array is typed as
                // ResponseField, even though index 1 was created as a custom-type field.
                final Object rating = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                return new ProductionStatsQuery.EditorialReview(__typename, rating);
            }
        }
    }

    /**
     * Node variant used when the node satisfies the Series condition and not the Movie condition,
     * which is tried first. Its stats use Stats1, which includes a press review, but it has no
     * editorialReviews.
     */
    public static class AsSeries implements ProductionStatsQuery.Node {
        /**
         * Index 0 is the required __typename and index 1 is the optional stats object, read
         * through Stats1.Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final ProductionStatsQuery.Stats1 stats;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * __typename is checked; stats may be null.
         */
        public AsSeries(@NotNull String __typename, @Nullable ProductionStatsQuery.Stats1 stats) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.stats = stats;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public ProductionStatsQuery.Stats1 stats() {
            return this.stats;
        }

        /**
         * Writes __typename, then stats through the Stats1 marshaller, or a null object when stats
         * is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], stats != null ? stats.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsSeries{"
                        + "__typename=" + __typename + ", "
                        + "stats=" + stats
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal to another AsSeries with an equal typename and stats that are equal or both null.
         * An AsMovie with identical values is a different class and is not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.AsSeries) {
                ProductionStatsQuery.AsSeries that = (ProductionStatsQuery.AsSeries) o;
                return this.__typename.equals(that.__typename)
                        && (this.stats == null ? that.stats == null : this.stats.equals(that.stats));
            }
            return false;
        }

        /**
         * With stats null the value is (1000003 ^ t) × 1000003, wrapped to int, where t is the
         * __typename hash.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (stats == null) ? 0 : stats.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one Stats1.Mapper, created once per AsSeries.Mapper and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.AsSeries> {
            final ProductionStatsQuery.Stats1.Mapper stats1FieldMapper = new ProductionStatsQuery.Stats1.Mapper();

            /**
             * Reads __typename and the nested stats object through the Stats1 mapper, then builds
             * the AsSeries.
             */
            @Override
            public ProductionStatsQuery.AsSeries map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ProductionStatsQuery.Stats1 stats = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProductionStatsQuery.Stats1>() {
                    @Override
                    public ProductionStatsQuery.Stats1 read(ResponseReader reader) {
                        return stats1FieldMapper.map(reader);
                    }
                });
                return new ProductionStatsQuery.AsSeries(__typename, stats);
            }
        }
    }

    /**
     * Statistics object of the Series variant, shaped like Stats but built from PressReview1,
     * UserRating1 and UserReview1. It never equals a Stats, even when their values match.
     */
    public static class Stats1 {
        /**
         * Same four positions as Stats: the required __typename at 0, then the optional
         * pressReview, userRating and userReview at 1 to 3.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("pressReview", "pressReview", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("userRating", "userRating", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("userReview", "userReview", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final ProductionStatsQuery.PressReview1 pressReview;

        @Nullable
        final ProductionStatsQuery.UserRating1 userRating;

        @Nullable
        final ProductionStatsQuery.UserReview1 userReview;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * __typename is checked; each of the three children may be null on its own.
         */
        public Stats1(@NotNull String __typename, @Nullable ProductionStatsQuery.PressReview1 pressReview,
                      @Nullable ProductionStatsQuery.UserRating1 userRating, @Nullable ProductionStatsQuery.UserReview1 userReview) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.pressReview = pressReview;
            this.userRating = userRating;
            this.userReview = userReview;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public ProductionStatsQuery.PressReview1 pressReview() {
            return this.pressReview;
        }

        @Nullable
        public ProductionStatsQuery.UserRating1 userRating() {
            return this.userRating;
        }

        @Nullable
        public ProductionStatsQuery.UserReview1 userReview() {
            return this.userReview;
        }

        /**
         * Writes the four fields in descriptor order, with each child delegated to its own
         * marshaller or written as a null object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], pressReview != null ? pressReview.marshaller() : null);
                    writer.writeObject($responseFields[2], userRating != null ? userRating.marshaller() : null);
                    writer.writeObject($responseFields[3], userReview != null ? userReview.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Stats1{"
                        + "__typename=" + __typename + ", "
                        + "pressReview=" + pressReview + ", "
                        + "userRating=" + userRating + ", "
                        + "userReview=" + userReview
                        + "}";
            }
            return $toString;
        }

        /**
         * Null-safe comparison of each child after the typename check, matching the Stats logic
         * field for field.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.Stats1) {
                ProductionStatsQuery.Stats1 that = (ProductionStatsQuery.Stats1) o;
                return this.__typename.equals(that.__typename)
                        && (this.pressReview == null ? that.pressReview == null : this.pressReview.equals(that.pressReview))
                        && (this.userRating == null ? that.userRating == null : this.userRating.equals(that.userRating))
                        && (this.userReview == null ? that.userReview == null : this.userReview.equals(that.userReview));
            }
            return false;
        }

        /**
         * The fold over four fields; with all children null the value is (1000003 ^ t) × 1000003 ×
         * 1000003 × 1000003, with int wrap-around.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (pressReview == null) ? 0 : pressReview.hashCode();
                h *= 1000003;
                h ^= (userRating == null) ? 0 : userRating.hashCode();
                h *= 1000003;
                h ^= (userReview == null) ? 0 : userReview.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The three numbered child mappers are built once per Stats1.Mapper and shared by every
         * Series stats object it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.Stats1> {
            final ProductionStatsQuery.PressReview1.Mapper pressReview1FieldMapper = new ProductionStatsQuery.PressReview1.Mapper();

            final ProductionStatsQuery.UserRating1.Mapper userRating1FieldMapper = new ProductionStatsQuery.UserRating1.Mapper();

            final ProductionStatsQuery.UserReview1.Mapper userReview1FieldMapper = new ProductionStatsQuery.UserReview1.Mapper();

            /**
             * Reads the four positions in order, passing each nested object's reader to its
             * numbered mapper, and builds the Stats1.
             */
            @Override
            public ProductionStatsQuery.Stats1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final ProductionStatsQuery.PressReview1 pressReview = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProductionStatsQuery.PressReview1>() {
                    @Override
                    public ProductionStatsQuery.PressReview1 read(ResponseReader reader) {
                        return pressReview1FieldMapper.map(reader);
                    }
                });
                final ProductionStatsQuery.UserRating1 userRating = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ProductionStatsQuery.UserRating1>() {
                    @Override
                    public ProductionStatsQuery.UserRating1 read(ResponseReader reader) {
                        return userRating1FieldMapper.map(reader);
                    }
                });
                final ProductionStatsQuery.UserReview1 userReview = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProductionStatsQuery.UserReview1>() {
                    @Override
                    public ProductionStatsQuery.UserReview1 read(ResponseReader reader) {
                        return userReview1FieldMapper.map(reader);
                    }
                });
                return new ProductionStatsQuery.Stats1(__typename, pressReview, userRating, userReview);
            }
        }
    }

    /**
     * Press review summary for Series stats, identical in fields and order to PressReview, so
     * count precedes score.
     */
    public static class PressReview1 {
        /**
         * Index 0 is the required __typename, 1 is count and 2 is score with argument {base: 5},
         * matching the Series pressReview selection.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                        .put("base", 5)
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final Integer count;

        @Nullable
        final Double score;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; count and score may each be null.
         */
        public PressReview1(@NotNull String __typename, @Nullable Integer count, @Nullable Double score) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.count = count;
            this.score = score;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Integer count() {
            return this.count;
        }

        @Nullable
        public Double score() {
            return this.score;
        }

        /**
         * Writes __typename, count and score in descriptor order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], count);
                    writer.writeDouble($responseFields[2], score);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PressReview1{"
                        + "__typename=" + __typename + ", "
                        + "count=" + count + ", "
                        + "score=" + score
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares count and score null-safely after the typename. Double.equals treats NaN as
         * equal to NaN and 0.0 as unequal to -0.0.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.PressReview1) {
                ProductionStatsQuery.PressReview1 that = (ProductionStatsQuery.PressReview1) o;
                return this.__typename.equals(that.__typename)
                        && (this.count == null ? that.count == null : this.count.equals(that.count))
                        && (this.score == null ? that.score == null : this.score.equals(that.score));
            }
            return false;
        }

        /**
         * Folds __typename, count and score; the result is computed on the first call and then
         * returned from the cache.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (count == null) ? 0 : count.hashCode();
                h *= 1000003;
                h ^= (score == null) ? 0 : score.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A leaf mapper: it reads the three scalars by position and builds the PressReview1.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.PressReview1> {
            @Override
            public ProductionStatsQuery.PressReview1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer count = reader.readInt($responseFields[1]);
                final Double score = reader.readDouble($responseFields[2]);
                return new ProductionStatsQuery.PressReview1(__typename, count, score);
            }
        }
    }

    /**
     * User rating summary for Series stats, identical in fields and order to UserRating, so score
     * precedes count.
     */
    public static class UserRating1 {
        /**
         * Index 0 is the required __typename, 1 is score with argument {base: 5} and 2 is count.
         * The Mapper reads position 1 with readDouble and position 2 with readInt, so swapping the
         * entries would mismatch the types.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                        .put("base", 5)
                        .build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final Double score;

        @Nullable
        final Integer count;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; score and count may each be null.
         */
        public UserRating1(@NotNull String __typename, @Nullable Double score, @Nullable Integer count) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.score = score;
            this.count = count;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Double score() {
            return this.score;
        }

        @Nullable
        public Integer count() {
            return this.count;
        }

        /**
         * Writes __typename, score, then count.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeDouble($responseFields[1], score);
                    writer.writeInt($responseFields[2], count);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UserRating1{"
                        + "__typename=" + __typename + ", "
                        + "score=" + score + ", "
                        + "count=" + count
                        + "}";
            }
            return $toString;
        }

        /**
         * Null-safe comparison of score and count after the typename check.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.UserRating1) {
                ProductionStatsQuery.UserRating1 that = (ProductionStatsQuery.UserRating1) o;
                return this.__typename.equals(that.__typename)
                        && (this.score == null ? that.score == null : this.score.equals(that.score))
                        && (this.count == null ? that.count == null : this.count.equals(that.count));
            }
            return false;
        }

        /**
         * Folds __typename, score and count, with 0 for a null value.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (score == null) ? 0 : score.hashCode();
                h *= 1000003;
                h ^= (count == null) ? 0 : count.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A leaf mapper: it reads the typename, the score as a double and the count as an int, in
         * that order.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.UserRating1> {
            @Override
            public ProductionStatsQuery.UserRating1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Double score = reader.readDouble($responseFields[1]);
                final Integer count = reader.readInt($responseFields[2]);
                return new ProductionStatsQuery.UserRating1(__typename, score, count);
            }
        }
    }

    /**
     * User review summary for Series stats: an ordered list of integers plus a count, shaped like
     * UserReview.
     */
    public static class UserReview1 {
        /**
         * Index 0 is the required __typename, 1 is the distribution list and 2 is count. The
         * Mapper reads list items with readInt, matching the integer elements the marshaller
         * writes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("distribution", "distribution", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final List<Integer> distribution;

        @Nullable
        final Integer count;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. The list is stored as passed, so later changes by the caller
         * to that list show through the getter.
         */
        public UserReview1(@NotNull String __typename, @Nullable List<Integer> distribution, @Nullable Integer count) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.distribution = distribution;
            this.count = count;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Integer> distribution() {
            return this.distribution;
        }

        @Nullable
        public Integer count() {
            return this.count;
        }

        /**
         * Writes __typename, then each distribution element as an int through the list callback,
         * then count.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeList($responseFields[1], distribution, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                listItemWriter.writeInt((Integer) $item);
                            }
                        }
                    });
                    writer.writeInt($responseFields[2], count);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UserReview1{"
                        + "__typename=" + __typename + ", "
                        + "distribution=" + distribution + ", "
                        + "count=" + count
                        + "}";
            }
            return $toString;
        }

        /**
         * distribution is compared with List.equals, element by element and in order, so two lists
         * with the same numbers in different orders are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.UserReview1) {
                ProductionStatsQuery.UserReview1 that = (ProductionStatsQuery.UserReview1) o;
                return this.__typename.equals(that.__typename)
                        && (this.distribution == null ? that.distribution == null : this.distribution.equals(that.distribution))
                        && (this.count == null ? that.count == null : this.count.equals(that.count));
            }
            return false;
        }

        /**
         * Folds __typename, the list hash and the count hash. For distribution [1, 2],
         * List.hashCode gives 31 × (31 × 1 + 1) + 2 = 994. The cached value reflects the list at
         * the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (distribution == null) ? 0 : distribution.hashCode();
                h *= 1000003;
                h ^= (count == null) ? 0 : count.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the typename, then the list with one readInt per element, then count, and builds
         * the UserReview1.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.UserReview1> {
            @Override
            public ProductionStatsQuery.UserReview1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final List<Integer> distribution = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
                    @Override
                    public Integer read(ResponseReader.ListItemReader reader) {
                        return reader.readInt();
                    }
                });
                final Integer count = reader.readInt($responseFields[2]);
                return new ProductionStatsQuery.UserReview1(__typename, distribution, count);
            }
        }
    }

    /**
     * User rating summary in the Movie stats. Its fields and order match UserRating1 and
     * UserRating2, but it is a separate class, so values from different variants never compare
     * equal.
     */
    public static class UserRating {
        /**
         * Index 0 is the required __typename, 1 is score with argument {base: 5} and 2 is count,
         * following the userRating selection order in the Movie fragment.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                        .put("base", 5)
                        .build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final Double score;

        @Nullable
        final Integer count;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; score and count may each be null.
         */
        public UserRating(@NotNull String __typename, @Nullable Double score, @Nullable Integer count) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.score = score;
            this.count = count;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Double score() {
            return this.score;
        }

        @Nullable
        public Integer count() {
            return this.count;
        }

        /**
         * Writes __typename, score, then count, in descriptor order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeDouble($responseFields[1], score);
                    writer.writeInt($responseFields[2], count);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UserRating{"
                        + "__typename=" + __typename + ", "
                        + "score=" + score + ", "
                        + "count=" + count
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares score with Double.equals and count with Integer.equals, null-safely, after the
         * typename check.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.UserRating) {
                ProductionStatsQuery.UserRating that = (ProductionStatsQuery.UserRating) o;
                return this.__typename.equals(that.__typename)
                        && (this.score == null ? that.score == null : this.score.equals(that.score))
                        && (this.count == null ? that.count == null : this.count.equals(that.count));
            }
            return false;
        }

        /**
         * Folds the three fields: after __typename, score's Double.hashCode and then count's hash
         * are each mixed in with a multiply by 1000003 and an XOR.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (score == null) ? 0 : score.hashCode();
                h *= 1000003;
                h ^= (count == null) ? 0 : count.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A leaf mapper: it reads positions 0 to 2 in order and constructs the UserRating.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.UserRating> {
            @Override
            public ProductionStatsQuery.UserRating map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Double score = reader.readDouble($responseFields[1]);
                final Integer count = reader.readInt($responseFields[2]);
                return new ProductionStatsQuery.UserRating(__typename, score, count);
            }
        }
    }

    /**
     * User review summary for Season stats, shaped like UserReview and UserReview1 but kept as its
     * own class for the Stats2 selection.
     */
    public static class UserReview2 {
        /**
         * Index 0 is the required __typename, 1 is distribution and 2 is count. The Mapper and the
         * marshaller both rely on these positions.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("distribution", "distribution", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final List<Integer> distribution;

        @Nullable
        final Integer count;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; distribution and count may each be null.
         */
        public UserReview2(@NotNull String __typename, @Nullable List<Integer> distribution, @Nullable Integer count) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.distribution = distribution;
            this.count = count;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Integer> distribution() {
            return this.distribution;
        }

        @Nullable
        public Integer count() {
            return this.count;
        }

        /**
         * Writes __typename, each distribution element as an int, then count.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The callback casts each raw element to Integer before writing it, so the
                    // list must contain only Integer values.
                    writer.writeList($responseFields[1], distribution, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                listItemWriter.writeInt((Integer) $item);
                            }
                        }
                    });
                    writer.writeInt($responseFields[2], count);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UserReview2{"
                        + "__typename=" + __typename + ", "
                        + "distribution=" + distribution + ", "
                        + "count=" + count
                        + "}";
            }
            return $toString;
        }

        /**
         * Element-wise, order-sensitive list comparison plus a null-safe count comparison, after
         * the typename check.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductionStatsQuery.UserReview2) {
                ProductionStatsQuery.UserReview2 that = (ProductionStatsQuery.UserReview2) o;
                return this.__typename.equals(that.__typename)
                        && (this.distribution == null ? that.distribution == null : this.distribution.equals(that.distribution))
                        && (this.count == null ? that.count == null : this.count.equals(that.count));
            }
            return false;
        }

        /**
         * Folds __typename, the list hash and the count hash; for example, [1, 2] adds a list hash
         * of 994 at its step.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (distribution == null) ? 0 : distribution.hashCode();
                h *= 1000003;
                h ^= (count == null) ? 0 : count.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the typename, the integer list and the count, in descriptor order, and builds the
         * UserReview2.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductionStatsQuery.UserReview2> {
            @Override
            public ProductionStatsQuery.UserReview2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final List<Integer> distribution = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
                    @Override
                    public Integer read(ResponseReader.ListItemReader reader) {
                        return reader.readInt();
                    }
                });
                final Integer count = reader.readInt($responseFields[2]);
                return new ProductionStatsQuery.UserReview2(__typename, distribution, count);
            }
        }
    }

    /**
     * Mutable helper for building a query in steps. It holds nothing but the pending id, which
     * stays null until id() is called.
     */
    public static final class Builder {
        @NotNull
        private String id;

        /**
         * Replaces any earlier id and returns this builder, so calls can be chained; the last
         * value set before build() wins.
         */
        public Builder id(@NotNull String id) {
            this.id = id;
            return this;
        }

        /**
         * Fails fast with "id == null" when id() was never called or was given null. Otherwise it
         * builds a new query, whose constructor repeats the same check.
         */
        public ProductionStatsQuery build() {
            checkNotNull(id, "id == null");
            return new ProductionStatsQuery(id);
        }
    }
}
