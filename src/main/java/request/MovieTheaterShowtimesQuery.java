/*
 * Builds one GraphQL query that asks for the theater showtime list of a movie within a date range,
 * and turns the JSON reply into a tree of immutable value objects. A caller fills Builder (or the
 * constructor), which packs the arguments into Variables; the Apollo runtime then writes the
 * request with composeRequestBody and the Variables marshaller, and reads the reply with parse or
 * responseFieldMapper. Reading runs top-down: Data.Mapper reads theaterShowtimeList, whose mapper
 * reads the edges list and pageInfo, and each Edge leads through Node and Theater to Location.
 * Every response class keeps a static $responseFields array that its marshaller and mapper both
 * index by position, and caches toString and hashCode after their first call.
 */
package request;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.CustomTypeField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CountryCode;
import request.type.CustomType;
import request.type.Experience;
import request.type.Projection;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class MovieTheaterShowtimesQuery implements Query<MovieTheaterShowtimesQuery.Data, MovieTheaterShowtimesQuery.Data, MovieTheaterShowtimesQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(); the request body composer can send it to name
     * the operation when auto-persisted queries are requested, so it must stay paired with
     * QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "b75718ddccee7e9f398ca23fa69226286e6f00037bd10fc8393b2c73391c89cc";
    /**
     * Minified once at class load and returned by queryDocument(). The single $country variable is
     * wrapped as [$country] so it fills a list argument, and $count feeds the first argument;
     * every selected field here must line up with a $responseFields entry below, or the mappers
     * will read keys the server never sent.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query MovieTheaterShowtimesQuery($movieId: String!, $country: CountryCode, $from: DateTime!, $to: DateTime, $count: Int) {\n" +
            "  theaterShowtimeList(movie: $movieId, from: $from, to: $to, country: [$country], first: $count) {\n" +
            "    __typename\n" +
            "    totalCount\n" +
            "    edges {\n" +
            "      __typename\n" +
            "      node {\n" +
            "        __typename\n" +
            "        theater {\n" +
            "          __typename\n" +
            "          id\n" +
            "          internalId\n" +
            "          name\n" +
            "          experience\n" +
            "          projection\n" +
            "          location {\n" +
            "            __typename\n" +
            "            address\n" +
            "            zip\n" +
            "            city\n" +
            "            country\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    pageInfo {\n" +
            "      __typename\n" +
            "      endCursor\n" +
            "      hasNextPage\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * Fixed name handed back by name(); a single shared instance is reused by every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "MovieTheaterShowtimesQuery";
        }
    };

    /**
     * Set once in the constructor and never replaced, so a query object always sends the same
     * variable values.
     */
    private final MovieTheaterShowtimesQuery.Variables variables;

    /**
     * Rejects a null for any parameter, including the Input wrappers; an absent Input is allowed
     * and means the variable is left out of the request, while movieId and from are always sent.
     */
    public MovieTheaterShowtimesQuery(@NotNull String movieId, @NotNull Input<CountryCode> country, @NotNull Object from, @NotNull Input<Object> to, @NotNull Input<Integer> count) {
        Utils.checkNotNull(movieId, "movieId == null");
        Utils.checkNotNull(country, "country == null");
        Utils.checkNotNull(from, "from == null");
        Utils.checkNotNull(to, "to == null");
        Utils.checkNotNull(count, "count == null");
        this.variables = new MovieTheaterShowtimesQuery.Variables(movieId, country, from, to, count);
    }

    /**
     * Returns the fixed hash constant rather than computing anything from the variables, so every
     * instance of this query shares one id.
     */
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns the minified document built at class load, not the readable multi-line text.
     */
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * No conversion takes place because the raw and wrapped data types are the same class.
     */
    public MovieTheaterShowtimesQuery.Data wrapData(MovieTheaterShowtimesQuery.Data data) {
        return data;
    }

    /**
     * Returns the shared instance, not a copy; its valueMap() view cannot be changed by callers.
     */
    public MovieTheaterShowtimesQuery.Variables variables() {
        return this.variables;
    }

    /**
     * A fresh Data.Mapper is made on each call, and its constructor builds the whole chain of
     * child mappers down to Location and PageInfo.
     */
    public ResponseFieldMapper<MovieTheaterShowtimesQuery.Data> responseFieldMapper() {
        return new MovieTheaterShowtimesQuery.Data.Mapper();
    }

    /**
     * Uses the default scalar adapters, sends the full query document and does not ask for
     * auto-persisting.
     */
    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same defaults as the no-argument form, but lets the caller supply adapters, for example ones
     * that know how to write the DateTime values in from and to.
     */
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Full form that the other two overloads delegate to; withQueryDocument false together with
     * autoPersistQueries true would let the request rely on the operation id alone.
     */
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Delegates with the default scalar adapters, so custom DateTime or ID adapters registered
     * elsewhere are not used here.
     */
    public Response<MovieTheaterShowtimesQuery.Data> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Delegates with the default scalar adapters; the byte string is wrapped into a buffer by the
     * four-argument overload.
     */
    public Response<MovieTheaterShowtimesQuery.Data> parse(ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * All parse overloads end here; the response parser walks the JSON and calls
     * responseFieldMapper() to build Data, collecting any GraphQL errors into the Response.
     */
    public Response<MovieTheaterShowtimesQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into a new Okio Buffer so the BufferedSource overload can read them as a
     * stream.
     */
    public Response<MovieTheaterShowtimesQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return this.parse((new Buffer()).write(byteString), scalarTypeAdapters);
    }

    /**
     * Returns the shared constant from OPERATION_NAME.
     */
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Entry point for building a query; required fields are checked only when build() runs, not
     * when setters are called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the five query arguments; it is not tied to any thread and can be
     * reused, with each build() taking a snapshot of the current values.
     */
    public static final class Builder {
        @NotNull
        private String movieId;
        /**
         * Optional arguments start absent so an unset field is omitted from the request instead of
         * being sent as null.
         */
        private Input<CountryCode> country;
        @NotNull
        private Object from;
        private Input<Object> to;
        private Input<Integer> count;

        /**
         * Package-private, so outside callers must go through builder().
         */
        Builder() {
            this.country = Input.absent();
            this.to = Input.absent();
            this.count = Input.absent();
        }

        /**
         * No null check happens here; a null movieId is only caught by build().
         */
        public MovieTheaterShowtimesQuery.Builder movieId(@NotNull String movieId) {
            this.movieId = movieId;
            return this;
        }

        /**
         * Input.fromNullable marks the input as defined even for null, so passing null here sends
         * an explicit null country, unlike never calling the setter, which leaves it absent.
         */
        public MovieTheaterShowtimesQuery.Builder country(@Nullable CountryCode country) {
            this.country = Input.fromNullable(country);
            return this;
        }

        /**
         * Lets a caller pass an Input directly, for example Input.absent() to undo an earlier
         * country(...) call; a null wrapper is rejected right away.
         */
        public MovieTheaterShowtimesQuery.Builder countryInput(@NotNull Input<CountryCode> country) {
            this.country = (Input)Utils.checkNotNull(country, "country == null");
            return this;
        }

        /**
         * Accepts any Object because DateTime is a custom scalar; its value must suit the DATETIME
         * adapter used when the variables are written.
         */
        public MovieTheaterShowtimesQuery.Builder from(@NotNull Object from) {
            this.from = from;
            return this;
        }

        /**
         * As with country, null becomes an explicit null rather than an omitted variable.
         */
        public MovieTheaterShowtimesQuery.Builder to(@Nullable Object to) {
            this.to = Input.fromNullable(to);
            return this;
        }

        /**
         * Takes a ready Input so the caller can choose between absent and explicit null; the
         * wrapper itself may not be null.
         */
        public MovieTheaterShowtimesQuery.Builder toInput(@NotNull Input<Object> to) {
            this.to = (Input)Utils.checkNotNull(to, "to == null");
            return this;
        }

        /**
         * A null count is sent as an explicit null, which differs from leaving first unset by not
         * calling this at all.
         */
        public MovieTheaterShowtimesQuery.Builder count(@Nullable Integer count) {
            this.count = Input.fromNullable(count);
            return this;
        }

        /**
         * Lets the caller supply the Input wrapper for count directly; a null wrapper is rejected
         * here rather than in build().
         */
        public MovieTheaterShowtimesQuery.Builder countInput(@NotNull Input<Integer> count) {
            this.count = (Input)Utils.checkNotNull(count, "count == null");
            return this;
        }

        /**
         * movieId and from are the only arguments that must be set; the three optional Inputs can
         * never be null here because they start absent and their setters never store a null
         * wrapper.
         */
        public MovieTheaterShowtimesQuery build() {
            Utils.checkNotNull(this.movieId, "movieId == null");
            Utils.checkNotNull(this.from, "from == null");
            return new MovieTheaterShowtimesQuery(this.movieId, this.country, this.from, this.to, this.count);
        }
    }

    /**
     * Holds the argument values and offers them two ways: as a read-only map and as a marshaller
     * that writes them with proper scalar handling.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String movieId;
        private final Input<CountryCode> country;
        @NotNull
        private final Object from;
        private final Input<Object> to;
        private final Input<Integer> count;
        /**
         * LinkedHashMap keeps insertion order, so valueMap() always lists keys as movieId,
         * country, from, to, count, skipping whichever are absent; transient keeps it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap;

        /**
         * Dereferences country, to and count directly, so passing a null Input here throws; the
         * outer constructor and the Builder both guarantee non-null wrappers.
         */
        public Variables(@NotNull String movieId, Input<CountryCode> country, @NotNull Object from, Input<Object> to, Input<Integer> count) {
            this.valueMap = new LinkedHashMap();
            this.movieId = movieId;
            this.country = country;
            this.from = from;
            this.to = to;
            this.count = count;
            // movieId and from are entered unconditionally because the query declares them as
            // required variables.
            this.valueMap.put("movieId", movieId);
            // Only a defined Input produces a key; a defined Input holding null still adds
            // "country" with a null value.
            if (country.defined) {
                this.valueMap.put("country", country.value);
            }

            // Stored as the raw object given by the caller; no DateTime conversion happens for the
            // map view.
            this.valueMap.put("from", from);
            // Same rule as country: an absent to leaves no key in the map at all.
            if (to.defined) {
                this.valueMap.put("to", to.value);
            }

            // Absent count means no "count" key, so the server sees first without a value and
            // applies its own rule.
            if (count.defined) {
                this.valueMap.put("count", count.value);
            }

        }

        @NotNull
        public String movieId() {
            return this.movieId;
        }

        public Input<CountryCode> country() {
            return this.country;
        }

        @NotNull
        public Object from() {
            return this.from;
        }

        public Input<Object> to() {
            return this.to;
        }

        public Input<Integer> count() {
            return this.count;
        }

        /**
         * Wraps the map in an unmodifiable view on each call; the view still reflects the same
         * backing map.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes variables in the same order and with the same defined-checks as the valueMap, but
         * converts enum and custom scalar values to their wire form.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a plain string; the query declares it String!, and the
                    // constructors already forbid null.
                    writer.writeString("movieId", MovieTheaterShowtimesQuery.Variables.this.movieId);
                    if (MovieTheaterShowtimesQuery.Variables.this.country.defined) {
                        // CountryCode is written by its rawValue so the wire holds the server's
                        // enum text; a defined null is written as null.
                        writer.writeString("country", MovieTheaterShowtimesQuery.Variables.this.country.value != null ? ((CountryCode)MovieTheaterShowtimesQuery.Variables.this.country.value).rawValue() : null);
                    }

                    // Goes through the DATETIME adapter in the writer's scalar adapters, so from
                    // must be a value that adapter accepts.
                    writer.writeCustom("from", CustomType.DATETIME, MovieTheaterShowtimesQuery.Variables.this.from);
                    if (MovieTheaterShowtimesQuery.Variables.this.to.defined) {
                        // Uses the same DATETIME adapter as from, but only when the Input is
                        // defined.
                        writer.writeCustom("to", CustomType.DATETIME, MovieTheaterShowtimesQuery.Variables.this.to.value != null ? MovieTheaterShowtimesQuery.Variables.this.to.value : null);
                    }

                    if (MovieTheaterShowtimesQuery.Variables.this.count.defined) {
                        // Writes the boxed value as an Int; a defined null is passed through as
                        // null.
                        writer.writeInt("count", (Integer)MovieTheaterShowtimesQuery.Variables.this.count.value);
                    }

                }
            };
        }
    }

    /**
     * Root of the response tree; it holds just the one top-level field and may be empty when the
     * server returns null for it.
     */
    public static class Data implements Operation.Data {
        /**
         * One object field whose arguments bind to the variables movieId, from, to, country and
         * count; the trailing true marks it as nullable, so a missing list yields a null field
         * instead of an error.
         */
        final static ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("theaterShowtimeList", "theaterShowtimeList", (new UnmodifiableMapBuilder(5)).put("movie", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "movieId").build()).put("from", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "from").build()).put("to", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "to").build()).put("country", "[{kind=Variable, variableName=country}]").put("first", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "count").build()).build(), true, Collections.emptyList())};
        @Nullable
        final TheaterShowtimeList theaterShowtimeList;
        /**
         * Lazily filled by toString(); transient and volatile so the cache is never serialized and
         * a finished value is seen by other threads.
         */
        private transient volatile String $toString;
        /**
         * Only meaningful once $hashCodeMemoized is true; a hash of zero is legal, which is why a
         * separate flag records whether it has been computed.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable TheaterShowtimeList theaterShowtimeList) {
            this.theaterShowtimeList = theaterShowtimeList;
        }

        @Nullable
        public TheaterShowtimeList theaterShowtimeList() {
            return this.theaterShowtimeList;
        }

        /**
         * Writes the single field back in response shape; a null list is written as a null object
         * rather than skipped.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Index 0 must stay paired with the same index in Data.Mapper so read and
                    // write use the same field definition.
                    writer.writeObject(MovieTheaterShowtimesQuery.Data.$responseFields[0], MovieTheaterShowtimesQuery.Data.this.theaterShowtimeList != null ? MovieTheaterShowtimesQuery.Data.this.theaterShowtimeList.marshaller() : null);
                }
            };
        }

        /**
         * Built once and reused; if two threads call this together both may build the string, and
         * they get equal results because the referenced fields are final.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{theaterShowtimeList=" + this.theaterShowtimeList + "}";
            }

            return this.$toString;
        }

        /**
         * Two Data objects are equal when their lists are both null or are equal by
         * TheaterShowtimeList.equals, which compares field by field.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof MovieTheaterShowtimesQuery.Data)) {
                return false;
            } else {
                MovieTheaterShowtimesQuery.Data that = (MovieTheaterShowtimesQuery.Data)o;
                return this.theaterShowtimeList == null ? that.theaterShowtimeList == null : this.theaterShowtimeList.equals(that.theaterShowtimeList);
            }
        }

        /**
         * Computed once, then cached behind the flag. With a null list, h = 1 * 1000003 = 1000003,
         * then XOR 0 leaves 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.theaterShowtimeList == null ? 0 : this.theaterShowtimeList.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads one Data from the response; it owns a single child mapper that it reuses for every
         * call.
         */
        public static final class Mapper implements ResponseFieldMapper<MovieTheaterShowtimesQuery.Data> {
            /**
             * Created together with this mapper, so building one Data.Mapper also builds the whole
             * chain of child mappers beneath it.
             */
            final TheaterShowtimeList.Mapper theaterShowtimeListFieldMapper = new TheaterShowtimeList.Mapper();

            public Mapper() {
            }

            /**
             * readObject calls the nested reader only when the field holds an object; a JSON null
             * gives a null list and Data still builds.
             */
            public MovieTheaterShowtimesQuery.Data map(ResponseReader reader) {
                TheaterShowtimeList theaterShowtimeList = (TheaterShowtimeList)reader.readObject(MovieTheaterShowtimesQuery.Data.$responseFields[0], new ObjectReader<TheaterShowtimeList>() {
                    public TheaterShowtimeList read(ResponseReader reader) {
                        return Mapper.this.theaterShowtimeListFieldMapper.map(reader);
                    }
                });
                return new MovieTheaterShowtimesQuery.Data(theaterShowtimeList);
            }
        }
    }

    /**
     * Paged result: a total count, the edges of the current page and the cursor state needed to
     * request the next one.
     */
    public static class TheaterShowtimeList {
        /**
         * Order is fixed: 0 __typename, 1 totalCount, 2 edges, 3 pageInfo; only totalCount and
         * edges are nullable, while __typename and pageInfo must be present.
         */
        final static ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", (Map)null, true, Collections.emptyList()), ResponseField.forList("edges", "edges", (Map)null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", (Map)null, false, Collections.emptyList())};
        @NotNull
        final String __typename;
        @Nullable
        final Integer totalCount;
        @Nullable
        final List<Edge> edges;
        @NotNull
        final PageInfo pageInfo;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or pageInfo, so a reply missing either fails at construction;
         * totalCount and edges may be null.
         */
        public TheaterShowtimeList(@NotNull String __typename, @Nullable Integer totalCount, @Nullable List<Edge> edges, @NotNull PageInfo pageInfo) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
            this.edges = edges;
            this.pageInfo = (PageInfo)Utils.checkNotNull(pageInfo, "pageInfo == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Integer totalCount() {
            return this.totalCount;
        }

        @Nullable
        public List<Edge> edges() {
            return this.edges;
        }

        @NotNull
        public PageInfo pageInfo() {
            return this.pageInfo;
        }

        /**
         * Writes the four fields in the same order as $responseFields; pageInfo can be used
         * without a null check because the constructor forbids null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MovieTheaterShowtimesQuery.TheaterShowtimeList.$responseFields[0], MovieTheaterShowtimesQuery.TheaterShowtimeList.this.__typename);
                    writer.writeInt(MovieTheaterShowtimesQuery.TheaterShowtimeList.$responseFields[1], MovieTheaterShowtimesQuery.TheaterShowtimeList.this.totalCount);
                    // Each edge is written through its own marshaller, so every element of the
                    // list must be a non-null Edge.
                    writer.writeList(MovieTheaterShowtimesQuery.TheaterShowtimeList.$responseFields[2], MovieTheaterShowtimesQuery.TheaterShowtimeList.this.edges, new ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Edge item = (Edge)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                    // Index 3 is pageInfo, and unlike the other object fields it has no null guard
                    // because the constructor already rejects null.
                    writer.writeObject(MovieTheaterShowtimesQuery.TheaterShowtimeList.$responseFields[3], MovieTheaterShowtimesQuery.TheaterShowtimeList.this.pageInfo.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TheaterShowtimeList{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", edges=" + this.edges + ", pageInfo=" + this.pageInfo + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof MovieTheaterShowtimesQuery.TheaterShowtimeList)) {
                return false;
            } else {
                MovieTheaterShowtimesQuery.TheaterShowtimeList that = (MovieTheaterShowtimesQuery.TheaterShowtimeList)o;
                // __typename and pageInfo are compared with plain equals because they can never be
                // null; the two nullable fields use null-aware checks.
                return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)) && this.pageInfo.equals(that.pageInfo);
            }
        }

        /**
         * Mixes four fields in declaration order; swapping any two of the steps would change the
         * result for most inputs, so the order must stay as is.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount == null ? 0 : this.totalCount.hashCode();
                h *= 1000003;
                h ^= this.edges == null ? 0 : this.edges.hashCode();
                h *= 1000003;
                h ^= this.pageInfo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one mapper for edges and one for pageInfo, each built once and reused for every
         * list item.
         */
        public static final class Mapper implements ResponseFieldMapper<MovieTheaterShowtimesQuery.TheaterShowtimeList> {
            final MovieTheaterShowtimesQuery.Edge.Mapper edgeFieldMapper = new MovieTheaterShowtimesQuery.Edge.Mapper();
            final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

            public Mapper() {
            }

            /**
             * Reads the fields by index in the same order as $responseFields; the reader is given
             * the field definitions, so read order matches declaration order.
             */
            public MovieTheaterShowtimesQuery.TheaterShowtimeList map(ResponseReader reader) {
                String __typename = reader.readString(MovieTheaterShowtimesQuery.TheaterShowtimeList.$responseFields[0]);
                Integer totalCount = reader.readInt(MovieTheaterShowtimesQuery.TheaterShowtimeList.$responseFields[1]);
                // Each list item is read as an object through the shared Edge mapper; a null edges
                // array yields a null list.
                List<Edge> edges = reader.readList(MovieTheaterShowtimesQuery.TheaterShowtimeList.$responseFields[2], new ListReader<Edge>() {
                    public Edge read(ListItemReader listItemReader) {
                        return (Edge)listItemReader.readObject(new ObjectReader<Edge>() {
                            public Edge read(ResponseReader reader) {
                                return Mapper.this.edgeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // If the server sends no pageInfo this yields null and the constructor below
                // rejects it.
                PageInfo pageInfo = (PageInfo)reader.readObject(MovieTheaterShowtimesQuery.TheaterShowtimeList.$responseFields[3], new ObjectReader<PageInfo>() {
                    public PageInfo read(ResponseReader reader) {
                        return Mapper.this.pageInfoFieldMapper.map(reader);
                    }
                });
                // Argument order must match the constructor: __typename, totalCount, edges,
                // pageInfo.
                return new MovieTheaterShowtimesQuery.TheaterShowtimeList(__typename, totalCount, edges, pageInfo);
            }
        }
    }

    /**
     * One entry of the edges list; it only wraps an optional node.
     */
    public static class Edge {
        /**
         * Index 0 is the required __typename, index 1 the nullable node object.
         */
        final static ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("node", "node", (Map)null, true, Collections.emptyList())};
        @NotNull
        final String __typename;
        @Nullable
        final Node node;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; a null node is allowed and stays null through marshalling
         * and equality.
         */
        public Edge(@NotNull String __typename, @Nullable Node node) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.node = node;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Node node() {
            return this.node;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MovieTheaterShowtimesQuery.Edge.$responseFields[0], MovieTheaterShowtimesQuery.Edge.this.__typename);
                    // A null node is written as a null object rather than causing a call on a null
                    // reference.
                    writer.writeObject(MovieTheaterShowtimesQuery.Edge.$responseFields[1], MovieTheaterShowtimesQuery.Edge.this.node != null ? MovieTheaterShowtimesQuery.Edge.this.node.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Edge{__typename=" + this.__typename + ", node=" + this.node + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof MovieTheaterShowtimesQuery.Edge)) {
                return false;
            } else {
                MovieTheaterShowtimesQuery.Edge that = (MovieTheaterShowtimesQuery.Edge)o;
                // Typename must match and the nodes must both be null or be equal by Node.equals.
                return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node));
            }
        }

        /**
         * Same mixing scheme as the other classes: multiply by 1000003, then XOR each field hash,
         * using 0 for a null node.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.node == null ? 0 : this.node.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The Node mapper is built once here and reused for each edge this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<MovieTheaterShowtimesQuery.Edge> {
            final MovieTheaterShowtimesQuery.Node.Mapper nodeFieldMapper = new MovieTheaterShowtimesQuery.Node.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename first, then node, following the $responseFields order.
             */
            public MovieTheaterShowtimesQuery.Edge map(ResponseReader reader) {
                String __typename = reader.readString(MovieTheaterShowtimesQuery.Edge.$responseFields[0]);
                Node node = (Node)reader.readObject(MovieTheaterShowtimesQuery.Edge.$responseFields[1], new ObjectReader<Node>() {
                    public Node read(ResponseReader reader) {
                        return Mapper.this.nodeFieldMapper.map(reader);
                    }
                });
                return new MovieTheaterShowtimesQuery.Edge(__typename, node);
            }
        }
    }

    /**
     * Holds the theater belonging to one edge; the theater may be missing.
     */
    public static class Node {
        /**
         * Index 0 is the required __typename, index 1 the nullable theater object.
         */
        final static ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("theater", "theater", (Map)null, true, Collections.emptyList())};
        @NotNull
        final String __typename;
        @Nullable
        final Theater theater;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required; theater may be null.
         */
        public Node(@NotNull String __typename, @Nullable Theater theater) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.theater = theater;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Theater theater() {
            return this.theater;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MovieTheaterShowtimesQuery.Node.$responseFields[0], MovieTheaterShowtimesQuery.Node.this.__typename);
                    // Guards against a null theater before asking for its marshaller.
                    writer.writeObject(MovieTheaterShowtimesQuery.Node.$responseFields[1], MovieTheaterShowtimesQuery.Node.this.theater != null ? MovieTheaterShowtimesQuery.Node.this.theater.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Node{__typename=" + this.__typename + ", theater=" + this.theater + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof MovieTheaterShowtimesQuery.Node)) {
                return false;
            } else {
                MovieTheaterShowtimesQuery.Node that = (MovieTheaterShowtimesQuery.Node)o;
                // Equal when typenames match and the theaters are both null or are equal field by
                // field.
                return this.__typename.equals(that.__typename) && (this.theater == null ? that.theater == null : this.theater.equals(that.theater));
            }
        }

        /**
         * Mixes __typename and then theater, using 0 for a null theater.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.theater == null ? 0 : this.theater.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reuses a single Theater mapper, which in turn holds the Location mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<MovieTheaterShowtimesQuery.Node> {
            final MovieTheaterShowtimesQuery.Theater.Mapper theaterFieldMapper = new MovieTheaterShowtimesQuery.Theater.Mapper();

            public Mapper() {
            }

            /**
             * Reads the two fields by index and builds the Node, passing through a null theater.
             */
            public MovieTheaterShowtimesQuery.Node map(ResponseReader reader) {
                String __typename = reader.readString(MovieTheaterShowtimesQuery.Node.$responseFields[0]);
                Theater theater = (Theater)reader.readObject(MovieTheaterShowtimesQuery.Node.$responseFields[1], new ObjectReader<Theater>() {
                    public Theater read(ResponseReader reader) {
                        return Mapper.this.theaterFieldMapper.map(reader);
                    }
                });
                return new MovieTheaterShowtimesQuery.Node(__typename, theater);
            }
        }
    }

    /**
     * One theater with its identity, display fields, lists of experience and projection enum
     * values, and an optional location.
     */
    public static class Theater {
        /**
         * Order: 0 __typename, 1 id (custom ID scalar, required), 2 internalId, 3 name, 4
         * experience, 5 projection, 6 location; the marshaller and mapper below both use these
         * indexes.
         */
        final static ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("internalId", "internalId", (Map)null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forList("experience", "experience", (Map)null, true, Collections.emptyList()), ResponseField.forList("projection", "projection", (Map)null, true, Collections.emptyList()), ResponseField.forObject("location", "location", (Map)null, true, Collections.emptyList())};
        @NotNull
        final String __typename;
        @NotNull
        final String id;
        @Nullable
        final String internalId;
        @Nullable
        final String name;
        @Nullable
        final List<Experience> experience;
        @Nullable
        final List<Projection> projection;
        @Nullable
        final Location location;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and id must be non-null; every other field, including the two enum lists, may
         * be null.
         */
        public Theater(@NotNull String __typename, @NotNull String id, @Nullable String internalId, @Nullable String name, @Nullable List<Experience> experience, @Nullable List<Projection> projection, @Nullable Location location) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.internalId = internalId;
            this.name = name;
            this.experience = experience;
            this.projection = projection;
            this.location = location;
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
        public String name() {
            return this.name;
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
        public Location location() {
            return this.location;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MovieTheaterShowtimesQuery.Theater.$responseFields[0], MovieTheaterShowtimesQuery.Theater.this.__typename);
                    // The field must be cast to CustomTypeField so the writer can find the scalar
                    // adapter for the ID type.
                    writer.writeCustom((CustomTypeField) MovieTheaterShowtimesQuery.Theater.$responseFields[1], MovieTheaterShowtimesQuery.Theater.this.id);
                    writer.writeString(MovieTheaterShowtimesQuery.Theater.$responseFields[2], MovieTheaterShowtimesQuery.Theater.this.internalId);
                    writer.writeString(MovieTheaterShowtimesQuery.Theater.$responseFields[3], MovieTheaterShowtimesQuery.Theater.this.name);
                    // Each Experience is written by its rawValue, the text form the server uses;
                    // every list element must be non-null.
                    writer.writeList(MovieTheaterShowtimesQuery.Theater.$responseFields[4], MovieTheaterShowtimesQuery.Theater.this.experience, new ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Experience item = (Experience)iterator.next();
                                listItemWriter.writeString(item.rawValue());
                            }

                        }
                    });
                    // Same pattern as experience, writing each Projection by its rawValue.
                    writer.writeList(MovieTheaterShowtimesQuery.Theater.$responseFields[5], MovieTheaterShowtimesQuery.Theater.this.projection, new ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Projection item = (Projection)iterator.next();
                                listItemWriter.writeString(item.rawValue());
                            }

                        }
                    });
                    // A null location is written as a null object instead of calling its
                    // marshaller.
                    writer.writeObject(MovieTheaterShowtimesQuery.Theater.$responseFields[6], MovieTheaterShowtimesQuery.Theater.this.location != null ? MovieTheaterShowtimesQuery.Theater.this.location.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Theater{__typename=" + this.__typename + ", id=" + this.id + ", internalId=" + this.internalId + ", name=" + this.name + ", experience=" + this.experience + ", projection=" + this.projection + ", location=" + this.location + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof MovieTheaterShowtimesQuery.Theater)) {
                return false;
            } else {
                MovieTheaterShowtimesQuery.Theater that = (MovieTheaterShowtimesQuery.Theater)o;
                // Every nullable field is compared null-aware; the two lists compare by
                // List.equals, so element order matters.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.experience == null ? that.experience == null : this.experience.equals(that.experience)) && (this.projection == null ? that.projection == null : this.projection.equals(that.projection)) && (this.location == null ? that.location == null : this.location.equals(that.location));
            }
        }

        /**
         * Seven rounds of multiply-then-XOR in field order; null fields add 0. Lists hash by
         * List.hashCode, so reordered lists usually hash differently.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.internalId == null ? 0 : this.internalId.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.experience == null ? 0 : this.experience.hashCode();
                h *= 1000003;
                h ^= this.projection == null ? 0 : this.projection.hashCode();
                h *= 1000003;
                h ^= this.location == null ? 0 : this.location.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds the Location mapper; the enum lists need no child mapper because each item is a
         * single string.
         */
        public static final class Mapper implements ResponseFieldMapper<MovieTheaterShowtimesQuery.Theater> {
            final MovieTheaterShowtimesQuery.Location.Mapper locationFieldMapper = new MovieTheaterShowtimesQuery.Location.Mapper();

            public Mapper() {
            }

            public MovieTheaterShowtimesQuery.Theater map(ResponseReader reader) {
                String __typename = reader.readString(MovieTheaterShowtimesQuery.Theater.$responseFields[0]);
                // The value from the ID adapter is cast to String, so whichever adapter handles ID
                // must produce a String or this line throws ClassCastException.
                String id = (String)reader.readCustomType((CustomTypeField) MovieTheaterShowtimesQuery.Theater.$responseFields[1]);
                String internalId = reader.readString(MovieTheaterShowtimesQuery.Theater.$responseFields[2]);
                String name = reader.readString(MovieTheaterShowtimesQuery.Theater.$responseFields[3]);
                // Each item is read as a string and turned into an Experience by safeValueOf; a
                // null list gives a null field.
                List<Experience> experience = reader.readList(MovieTheaterShowtimesQuery.Theater.$responseFields[4], new ListReader<Experience>() {
                    public Experience read(ListItemReader listItemReader) {
                        return Experience.safeValueOf(listItemReader.readString());
                    }
                });
                // Same handling as experience, using Projection.safeValueOf for each string item.
                List<Projection> projection = reader.readList(MovieTheaterShowtimesQuery.Theater.$responseFields[5], new ListReader<Projection>() {
                    public Projection read(ListItemReader listItemReader) {
                        return Projection.safeValueOf(listItemReader.readString());
                    }
                });
                Location location = (Location)reader.readObject(MovieTheaterShowtimesQuery.Theater.$responseFields[6], new ObjectReader<Location>() {
                    public Location read(ResponseReader reader) {
                        return Mapper.this.locationFieldMapper.map(reader);
                    }
                });
                // Arguments follow the constructor order; a null __typename or id from the reader
                // is rejected there.
                return new MovieTheaterShowtimesQuery.Theater(__typename, id, internalId, name, experience, projection, location);
            }
        }
    }

    /**
     * Postal data of a theater; everything except __typename may be null.
     */
    public static class Location {
        /**
         * Five string fields in order: 0 __typename (required), then address, zip, city and
         * country, all nullable.
         */
        final static ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("address", "address", (Map)null, true, Collections.emptyList()), ResponseField.forString("zip", "zip", (Map)null, true, Collections.emptyList()), ResponseField.forString("city", "city", (Map)null, true, Collections.emptyList()), ResponseField.forString("country", "country", (Map)null, true, Collections.emptyList())};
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
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked for null; the other four fields are stored as given.
         */
        public Location(@NotNull String __typename, @Nullable String address, @Nullable String zip, @Nullable String city, @Nullable String country) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.address = address;
            this.zip = zip;
            this.city = city;
            this.country = country;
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

        /**
         * Writes all five strings in $responseFields order; null values are passed through to the
         * writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MovieTheaterShowtimesQuery.Location.$responseFields[0], MovieTheaterShowtimesQuery.Location.this.__typename);
                    writer.writeString(MovieTheaterShowtimesQuery.Location.$responseFields[1], MovieTheaterShowtimesQuery.Location.this.address);
                    writer.writeString(MovieTheaterShowtimesQuery.Location.$responseFields[2], MovieTheaterShowtimesQuery.Location.this.zip);
                    writer.writeString(MovieTheaterShowtimesQuery.Location.$responseFields[3], MovieTheaterShowtimesQuery.Location.this.city);
                    writer.writeString(MovieTheaterShowtimesQuery.Location.$responseFields[4], MovieTheaterShowtimesQuery.Location.this.country);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Location{__typename=" + this.__typename + ", address=" + this.address + ", zip=" + this.zip + ", city=" + this.city + ", country=" + this.country + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof MovieTheaterShowtimesQuery.Location)) {
                return false;
            } else {
                MovieTheaterShowtimesQuery.Location that = (MovieTheaterShowtimesQuery.Location)o;
                // Typename must match and each of the four optional strings must be both null or
                // equal.
                return this.__typename.equals(that.__typename) && (this.address == null ? that.address == null : this.address.equals(that.address)) && (this.zip == null ? that.zip == null : this.zip.equals(that.zip)) && (this.city == null ? that.city == null : this.city.equals(that.city)) && (this.country == null ? that.country == null : this.country.equals(that.country));
            }
        }

        /**
         * Five rounds of multiply-then-XOR; with every optional field null, only the typename hash
         * changes the result after the first multiply.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.address == null ? 0 : this.address.hashCode();
                h *= 1000003;
                h ^= this.zip == null ? 0 : this.zip.hashCode();
                h *= 1000003;
                h ^= this.city == null ? 0 : this.city.hashCode();
                h *= 1000003;
                h ^= this.country == null ? 0 : this.country.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * A leaf mapper: every field is a scalar string, so it needs no child mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<MovieTheaterShowtimesQuery.Location> {
            public Mapper() {
            }

            /**
             * Reads the five strings in index order and builds the Location; a missing __typename
             * fails in the constructor.
             */
            public MovieTheaterShowtimesQuery.Location map(ResponseReader reader) {
                String __typename = reader.readString(MovieTheaterShowtimesQuery.Location.$responseFields[0]);
                String address = reader.readString(MovieTheaterShowtimesQuery.Location.$responseFields[1]);
                String zip = reader.readString(MovieTheaterShowtimesQuery.Location.$responseFields[2]);
                String city = reader.readString(MovieTheaterShowtimesQuery.Location.$responseFields[3]);
                String country = reader.readString(MovieTheaterShowtimesQuery.Location.$responseFields[4]);
                return new MovieTheaterShowtimesQuery.Location(__typename, address, zip, city, country);
            }
        }
    }

    /**
     * Cursor state for paging: the cursor of the last returned edge and whether more results
     * exist.
     */
    public static class PageInfo {
        /**
         * Order: 0 __typename, 1 endCursor (nullable), 2 hasNextPage (required boolean).
         */
        final static ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", (Map)null, true, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", (Map)null, false, Collections.emptyList())};
        @NotNull
        final String __typename;
        @Nullable
        final String endCursor;
        /**
         * Primitive boolean, so it can never be null once a PageInfo exists.
         */
        final boolean hasNextPage;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; endCursor may be null, which can happen when a page is
         * empty.
         */
        public PageInfo(@NotNull String __typename, @Nullable String endCursor, boolean hasNextPage) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.endCursor = endCursor;
            this.hasNextPage = hasNextPage;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String endCursor() {
            return this.endCursor;
        }

        public boolean hasNextPage() {
            return this.hasNextPage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MovieTheaterShowtimesQuery.PageInfo.$responseFields[0], MovieTheaterShowtimesQuery.PageInfo.this.__typename);
                    writer.writeString(MovieTheaterShowtimesQuery.PageInfo.$responseFields[1], MovieTheaterShowtimesQuery.PageInfo.this.endCursor);
                    // Written as a boolean; the primitive field means no null case is possible.
                    writer.writeBoolean(MovieTheaterShowtimesQuery.PageInfo.$responseFields[2], MovieTheaterShowtimesQuery.PageInfo.this.hasNextPage);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PageInfo{__typename=" + this.__typename + ", endCursor=" + this.endCursor + ", hasNextPage=" + this.hasNextPage + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof MovieTheaterShowtimesQuery.PageInfo)) {
                return false;
            } else {
                MovieTheaterShowtimesQuery.PageInfo that = (MovieTheaterShowtimesQuery.PageInfo)o;
                // The primitive hasNextPage is compared with ==, while endCursor uses a null-aware
                // check.
                return this.__typename.equals(that.__typename) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)) && this.hasNextPage == that.hasNextPage;
            }
        }

        /**
         * Mixes __typename, endCursor and hasNextPage in that order, using 0 for a null cursor.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.endCursor == null ? 0 : this.endCursor.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always
                // affects the hash.
                h ^= Boolean.valueOf(this.hasNextPage).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<MovieTheaterShowtimesQuery.PageInfo> {
            public Mapper() {
            }

            public MovieTheaterShowtimesQuery.PageInfo map(ResponseReader reader) {
                String __typename = reader.readString(MovieTheaterShowtimesQuery.PageInfo.$responseFields[0]);
                String endCursor = reader.readString(MovieTheaterShowtimesQuery.PageInfo.$responseFields[1]);
                // readBoolean returns a Boolean that is unboxed here, so a null hasNextPage in the
                // reply would throw before PageInfo is built.
                boolean hasNextPage = reader.readBoolean(MovieTheaterShowtimesQuery.PageInfo.$responseFields[2]);
                return new MovieTheaterShowtimesQuery.PageInfo(__typename, endCursor, hasNextPage);
            }
        }
    }
}
