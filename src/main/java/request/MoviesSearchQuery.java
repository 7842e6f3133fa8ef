/*
 * Defines one GraphQL search operation for the Apollo client: it holds the query text and its
 * variables, builds the request body, and turns the JSON reply into a tree of immutable objects. A
 * caller fills a Builder, whose values the constructor wraps in Variables. When the request is
 * sent, Variables is written out, and optional variables are included only when they are defined.
 * When the reply is parsed, SimpleOperationResponseParser uses the mapper returned by
 * responseFieldMapper; each Mapper reads its fields in the order of its $responseFields array and
 * hands nested objects to child mappers: Data, Search, PageInfo and Edge, Node, then Node1, which
 * is either AsMovie or AsNode. Each response class can also write itself back through a marshaller
 * using the same field descriptions, and caches its hashCode and toString.
 */
package request;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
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

import request.fragment.MovieFragmentLight;
import request.type.CountryCode;

/**
 * Data is used both as the raw result and as the wrapped result, which is why wrapData can return
 * its argument unchanged.
 */
public final class MoviesSearchQuery implements Query<MoviesSearchQuery.Data, MoviesSearchQuery.Data, MoviesSearchQuery.Variables> {
    /**
     * Sent in place of the query text when persisted queries are used; operationId() returns the
     * same literal, so the two must be changed together.
     */
    public static final String OPERATION_ID = "4aecda234be7cf8258910179e1e8fa4bc462a39c47b77c2767ac71dbf1233f0c";
    /**
     * Set once in the static block to the compacted query text, and returned by queryDocument().
     */
    public static final String QUERY_DOCUMENT;
    public static final OperationName OPERATION_NAME;
    /**
     * Built once by the constructor and never replaced, so every request body composed from this
     * instance carries the same variables.
     */
    private final MoviesSearchQuery.Variables variables;

    static {
        // Minifying collapses the line breaks and indentation of the text below. $searchTerm and
        // $isLogged are declared non-null; $after, $first and $country may be left out. $isLogged
        // only drives the @include on userAffinity, and $country is used only by the release
        // fields inside the fragment. The text of both fragments is appended because the query
        // spreads them. Any field added here also needs a ResponseField entry and a mapper read
        // below, or it will not appear in the parsed objects.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("query MoviesSearchQuery($searchTerm: String!, $after: String, $first: Int, $country: CountryCode, $isLogged: Boolean!) {\n  search(types: [Movie], text: $searchTerm, first: $first, after: $after, provider: NEW, autocomplete: true) {\n    __typename\n    pageInfo {\n      __typename\n      endCursor\n      hasNextPage\n    }\n    totalCount\n    edges {\n      __typename\n      cursor\n      node {\n        __typename\n        node {\n          __typename\n          ... on Movie {\n            ...MovieFragmentLight\n          }\n        }\n      }\n    }\n  }\n}\nfragment MovieFragmentLight on Movie {\n  __typename\n  title\n  originalTitle\n  id\n  cast(first: 3) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        actor {\n          __typename\n          id\n          firstName\n          lastName\n        }\n        voiceActor {\n          __typename\n          id\n          firstName\n          lastName\n        }\n        originalVoiceActor {\n          __typename\n          id\n          firstName\n          lastName\n        }\n      }\n    }\n  }\n  userAffinity @include(if: $isLogged) {\n    __typename\n    reason\n    affinityScore\n  }\n  credits(first: 1, department: DIRECTION) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        person {\n          __typename\n          id\n          lastName\n          firstName\n        }\n      }\n    }\n  }\n  poster {\n    __typename\n    url\n  }\n  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n    __typename\n    id\n    title\n    dailymotion\n    duration\n    files {\n      __typename\n      quality\n      height\n      url\n      size\n    }\n    snapshot {\n      __typename\n      id\n      path\n      url\n    }\n    relatedEntities {\n      __typename\n      ... on Movie {\n        id\n        title\n      }\n      ... on Series {\n        id\n        title\n      }\n      ... on Season {\n        id\n      }\n    }\n  }\n  flags {\n    __typename\n    hasShowtime\n    hasOnlineProduct\n    hasPhysicalProduct\n  }\n  stats {\n    __typename\n    wantToSeeCount\n    userRating {\n      __typename\n      score(base: 5)\n    }\n    pressReview {\n      __typename\n      score(base: 5)\n    }\n  }\n  releases(type: [RELEASED], country: $country) {\n    __typename\n    releaseDate {\n      __typename\n      date\n      precision\n    }\n  }\n  svodReleases: releases(type: [SVOD_RELEASE], country: $country) {\n    __typename\n    releaseDate {\n      __typename\n      date\n      precision\n    }\n    companyLimitation {\n      __typename\n      internalId\n    }\n  }\n  rereleases: releases(type: [RE_RELEASED], country: $country) {\n    __typename\n    releaseDate {\n      __typename\n      date\n      precision\n    }\n  }\n  allReleases: releases(country: $country) {\n    __typename\n    releaseDate {\n      __typename\n      date\n      precision\n    }\n    companyLimitation {\n      __typename\n      internalId\n    }\n  }\n  VODProducts: relatedProducts(type: [VOD, VODEST, VODEST], first: 1) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        id\n      }\n    }\n  }\n  DVDProducts: relatedProducts(type: [DVD, BLU_RAY], first: 1) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        id\n      }\n    }\n  }\n  data {\n    __typename\n    productionYear\n  }\n  releaseFlags {\n    __typename\n    ...ReleaseUpcomingFragment\n  }\n  runtime\n  genres\n}\nfragment ReleaseUpcomingFragment on ReleaseFlags {\n  __typename\n  product {\n    __typename\n    provider {\n      __typename\n      svod {\n        __typename\n        internalId\n        name\n      }\n      replay {\n        __typename\n        internalId\n        name\n      }\n    }\n  }\n  release {\n    __typename\n    provider {\n      __typename\n      svod {\n        __typename\n        internalId\n        name\n      }\n      extra {\n        __typename\n        svod_originals {\n          __typename\n          internalId\n          name\n        }\n        svod_exclusive {\n          __typename\n          internalId\n          name\n        }\n      }\n      replay {\n        __typename\n        internalId\n        name\n      }\n    }\n  }\n  upcoming {\n    __typename\n    provider {\n      __typename\n      svod {\n        __typename\n        internalId\n        name\n      }\n      extra {\n        __typename\n        svod_originals {\n          __typename\n          internalId\n          name\n        }\n        svod_exclusive {\n          __typename\n          internalId\n          name\n        }\n      }\n      replay {\n        __typename\n        internalId\n        name\n      }\n    }\n  }\n}");
        // The anonymous OperationName is created once and shared by every instance through name().
        OPERATION_NAME = new OperationName() {
            public String name() {
                return "MoviesSearchQuery";
            }
        };
    }

    /**
     * All four reference arguments must be non-null; an omitted optional variable is passed as
     * Input.absent(), not as null. A null argument makes Utils.checkNotNull fail with the message
     * shown, before any state is stored.
     */
    public MoviesSearchQuery(@NotNull String searchTerm, @NotNull Input<String> after, @NotNull Input<Integer> first, @NotNull Input<CountryCode> country, boolean isLogged) {
        Utils.checkNotNull(searchTerm, "searchTerm == null");
        Utils.checkNotNull(after, "after == null");
        Utils.checkNotNull(first, "first == null");
        Utils.checkNotNull(country, "country == null");
        // Variables runs after the checks above because its constructor reads .defined on each
        // Input directly and does no null checks of its own.
        this.variables = new MoviesSearchQuery.Variables(searchTerm, after, first, country, isLogged);
    }

    /**
     * Returns the same literal as OPERATION_ID rather than reading the constant.
     */
    public String operationId() {
        return "4aecda234be7cf8258910179e1e8fa4bc462a39c47b77c2767ac71dbf1233f0c";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public MoviesSearchQuery.Data wrapData(MoviesSearchQuery.Data data) {
        return data;
    }

    public MoviesSearchQuery.Variables variables() {
        return this.variables;
    }

    /**
     * A new Data.Mapper is returned on each call, and each mapper creates its own child mappers.
     * Parsing does not share mapper instances between calls.
     */
    public ResponseFieldMapper<MoviesSearchQuery.Data> responseFieldMapper() {
        return new MoviesSearchQuery.Data.Mapper();
    }

    @NotNull
    public ByteString composeRequestBody() {
        // With autoPersistQueries false and withQueryDocument true, the body carries the full
        // query text along with the variables written by Variables.marshaller().
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * The general form that the other two overloads call with fixed flags. With autoPersistQueries
     * set, the body can refer to the operation by its ID; clearing withQueryDocument leaves the
     * query text out.
     */
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    public Response<MoviesSearchQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        // The casts pick the BufferedSource overload with the default scalar adapters instead of
        // calling this method again.
        return this.parse((BufferedSource)source, (ScalarTypeAdapters)ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<MoviesSearchQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<MoviesSearchQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are copied into an okio Buffer so that the BufferedSource overload does all of
        // the parsing.
        return this.parse((new Buffer()).write((ByteString)byteString), scalarTypeAdapters);
    }

    @NotNull
    public Response<MoviesSearchQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the JSON and builds Data through responseFieldMapper(); any I/O failure
        // while reading is thrown as IOException.
        return SimpleOperationResponseParser.parse((BufferedSource)source, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static MoviesSearchQuery.Builder builder() {
        return new MoviesSearchQuery.Builder();
    }

    /**
     * A mutable collector of variables that are checked only when build() is called. The optional
     * ones start out absent, which means they are left out of the request rather than sent as
     * null.
     */
    public static final class Builder {
        @NotNull
        private String searchTerm;
        private Input<String> after;
        private Input<Integer> first;
        private Input<CountryCode> country;
        private boolean isLogged;

        /**
         * The three optional variables start out absent, so a query built with only searchTerm
         * sends just searchTerm and isLogged.
         */
        Builder() {
            this.after = Input.absent();
            this.first = Input.absent();
            this.country = Input.absent();
        }

        public MoviesSearchQuery.Builder searchTerm(@NotNull String searchTerm) {
            this.searchTerm = searchTerm;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null, so after(null) sends
         * an explicit null. To leave the variable out again, pass Input.absent() to afterInput.
         */
        public MoviesSearchQuery.Builder after(@Nullable String after) {
            this.after = Input.fromNullable(after);
            return this;
        }

        /**
         * Takes an Input as is, so the caller chooses between absent, explicit null and a value. A
         * null Input fails at once rather than at build().
         */
        public MoviesSearchQuery.Builder afterInput(@NotNull Input<String> after) {
            this.after = (Input) Utils.checkNotNull(after, "after == null");
            return this;
        }

        /**
         * first(null) sends an explicit null in the same way as after(null); do not call it at all
         * to leave the page size to the server.
         */
        public MoviesSearchQuery.Builder first(@Nullable Integer first) {
            this.first = Input.fromNullable(first);
            return this;
        }

        public MoviesSearchQuery.Builder firstInput(@NotNull Input<Integer> first) {
            this.first = (Input) Utils.checkNotNull(first, "first == null");
            return this;
        }

        /**
         * A CountryCode is stored as given; it is turned into its raw string only when the
         * variables are written.
         */
        public MoviesSearchQuery.Builder country(@Nullable CountryCode country) {
            this.country = Input.fromNullable(country);
            return this;
        }

        public MoviesSearchQuery.Builder countryInput(@NotNull Input<CountryCode> country) {
            this.country = (Input) Utils.checkNotNull(country, "country == null");
            return this;
        }

        /**
         * If this setter is never called, isLogged keeps the boolean default false, so the
         * userAffinity field is left out of the reply.
         */
        public MoviesSearchQuery.Builder isLogged(boolean isLogged) {
            this.isLogged = isLogged;
            return this;
        }

        /**
         * Only searchTerm can still be null at this point: the optional fields start absent, and
         * their Input setters reject null. The constructor repeats all the checks.
         */
        public MoviesSearchQuery build() {
            Utils.checkNotNull(this.searchTerm, "searchTerm == null");
            return new MoviesSearchQuery(this.searchTerm, this.after, this.first, this.country, this.isLogged);
        }
    }

    /**
     * An immutable snapshot of the five variables. It exposes them twice, as a name-to-value map
     * and as a marshaller for the request body, and both cover the same keys under the same rules.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String searchTerm;
        private final Input<String> after;
        private final Input<Integer> first;
        private final Input<CountryCode> country;
        private final boolean isLogged;
        /**
         * A LinkedHashMap keeps insertion order, so valueMap lists the keys as searchTerm, after,
         * first, country, isLogged. It is transient and is not kept when the object is serialized.
         */
        private final transient Map<String, Object> valueMap;

        /**
         * Precondition: each Input must be non-null, because its .defined flag is read without a
         * check. searchTerm is stored without a null check here.
         */
        public Variables(@NotNull String searchTerm, Input<String> after, Input<Integer> first, Input<CountryCode> country, boolean isLogged) {
            this.valueMap = new LinkedHashMap();
            this.searchTerm = searchTerm;
            this.after = after;
            this.first = first;
            this.country = country;
            this.isLogged = isLogged;
            this.valueMap.put("searchTerm", searchTerm);
            // An absent Input adds no key, while a defined Input adds its key even if its value is
            // null. Example: after absent, first defined as 10 and country absent give the map
            // {searchTerm, first=10, isLogged}.
            if (after.defined) {
                this.valueMap.put("after", after.value);
            }

            if (first.defined) {
                this.valueMap.put("first", first.value);
            }

            if (country.defined) {
                this.valueMap.put("country", country.value);
            }

            // isLogged is a primitive, so its key is always present and autoboxed to a Boolean.
            this.valueMap.put("isLogged", isLogged);
        }

        @NotNull
        public String searchTerm() {
            return this.searchTerm;
        }

        public Input<String> after() {
            return this.after;
        }

        public Input<Integer> first() {
            return this.first;
        }

        public Input<CountryCode> country() {
            return this.country;
        }

        public boolean isLogged() {
            return this.isLogged;
        }

        /**
         * Wraps the backing map in a read-only view on each call; callers cannot add or remove
         * variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Writes the keys in the same order and under the same defined checks as the map
                // in the constructor, so the request body and valueMap agree.
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("searchTerm", MoviesSearchQuery.Variables.this.searchTerm);
                    if (MoviesSearchQuery.Variables.this.after.defined) {
                        writer.writeString("after", (String)MoviesSearchQuery.Variables.this.after.value);
                    }

                    if (MoviesSearchQuery.Variables.this.first.defined) {
                        writer.writeInt("first", (Integer)MoviesSearchQuery.Variables.this.first.value);
                    }

                    if (MoviesSearchQuery.Variables.this.country.defined) {
                        // A country is sent as its raw string value; a country that is defined but
                        // null is written as an explicit null.
                        writer.writeString("country", MoviesSearchQuery.Variables.this.country.value != null ? ((CountryCode)MoviesSearchQuery.Variables.this.country.value).rawValue() : null);
                    }

                    writer.writeBoolean("isLogged", MoviesSearchQuery.Variables.this.isLogged);
                }
            };
        }
    }

    /**
     * The fallback result for an inner node whose __typename is not Movie. Only the type name is
     * kept, because the query selects nothing else for other types.
     */
    public static class AsNode implements MoviesSearchQuery.Node1 {
        /**
         * One non-nullable string field with no arguments and no conditions; the mapper and the
         * marshaller both use it by index.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList())};
        @NotNull
        final String __typename;
        /**
         * Filled in by the first call to toString() and reused after that; the fields it is built
         * from are final.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        /**
         * Guards $hashCode so that a hash value of 0 is still cached. Threads that race here
         * compute and store the same value.
         */
        private volatile boolean $hashCodeMemoized;

        public AsNode(@NotNull String __typename) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MoviesSearchQuery.AsNode.$responseFields[0], MoviesSearchQuery.AsNode.this.__typename);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof MoviesSearchQuery.AsNode) {
                    MoviesSearchQuery.AsNode that = (MoviesSearchQuery.AsNode)o;
                    return this.__typename.equals(that.__typename);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses the same mixing as the classes with more fields, shortened to one step.
                // Example: an inner hash of 5 gives 1000003 ^ 5 = 1000006.
                this.$hashCode = 1000003 ^ this.__typename.hashCode();
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsNode{__typename=" + this.__typename + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<MoviesSearchQuery.AsNode> {
            public MoviesSearchQuery.AsNode map(ResponseReader reader) {
                // Reading __typename as non-null means the reply must carry it; AsNode's
                // constructor rejects null.
                String __typename = reader.readString(MoviesSearchQuery.AsNode.$responseFields[0]);
                return new MoviesSearchQuery.AsNode(__typename);
            }
        }
    }

    /**
     * The result for an inner node whose __typename is Movie. It keeps the type name and the
     * MovieFragmentLight fields, which sit on the same JSON object.
     */
    public static class AsMovie implements MoviesSearchQuery.Node1 {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList())};
        @NotNull
        final String __typename;
        @NotNull
        private final MoviesSearchQuery.AsMovie.Fragments fragments;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null; Fragments is always present for a movie, even though it
         * only wraps the spread fragment.
         */
        public AsMovie(@NotNull String __typename, @NotNull MoviesSearchQuery.AsMovie.Fragments fragments) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = (MoviesSearchQuery.AsMovie.Fragments)Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public MoviesSearchQuery.AsMovie.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MoviesSearchQuery.AsMovie.$responseFields[0], MoviesSearchQuery.AsMovie.this.__typename);
                    // The fragment is written into the same object as __typename, not as a nested
                    // object, which matches how the fields appear in the reply.
                    MoviesSearchQuery.AsMovie.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof MoviesSearchQuery.AsMovie) {
                    MoviesSearchQuery.AsMovie that = (MoviesSearchQuery.AsMovie)o;
                    // Two movies are equal only if their type names and every fragment field
                    // match, through MovieFragmentLight.equals.
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash. The
         * int product wraps on overflow, which changes the value but raises no error.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsMovie{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<MoviesSearchQuery.AsMovie> {
            /**
             * Created once per AsMovie.Mapper and reused for every movie that this mapper reads.
             */
            final MoviesSearchQuery.AsMovie.Fragments.Mapper fragmentsFieldMapper = new MoviesSearchQuery.AsMovie.Fragments.Mapper();

            public MoviesSearchQuery.AsMovie map(ResponseReader reader) {
                String __typename = reader.readString(MoviesSearchQuery.AsMovie.$responseFields[0]);
                // The fragment mapper reads from the same reader as __typename, because the
                // fragment's fields are siblings of __typename in the JSON object.
                MoviesSearchQuery.AsMovie.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new MoviesSearchQuery.AsMovie(__typename, fragments);
            }
        }

        /**
         * Holds the fragments spread on Movie; here there is only MovieFragmentLight. Keeping them
         * in a separate type lets callers reach the shared fragment class directly.
         */
        public static class Fragments {
            @NotNull
            final MovieFragmentLight movieFragmentLight;
            private volatile String $toString;
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull MovieFragmentLight movieFragmentLight) {
                this.movieFragmentLight = (MovieFragmentLight)Utils.checkNotNull(movieFragmentLight, "movieFragmentLight == null");
            }

            @NotNull
            public MovieFragmentLight movieFragmentLight() {
                return this.movieFragmentLight;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment's own marshaller write its fields into
                        // the current object.
                        writer.writeFragment(MoviesSearchQuery.AsMovie.Fragments.this.movieFragmentLight.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof MoviesSearchQuery.AsMovie.Fragments) {
                        MoviesSearchQuery.AsMovie.Fragments that = (MoviesSearchQuery.AsMovie.Fragments)o;
                        return this.movieFragmentLight.equals(that.movieFragmentLight);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Same single-step mixing as AsNode, applied to the fragment's hash.
                    this.$hashCode = 1000003 ^ this.movieFragmentLight.hashCode();
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{movieFragmentLight=" + this.movieFragmentLight + "}";
                }

                return this.$toString;
            }

            public static final class Mapper implements ResponseFieldMapper<MoviesSearchQuery.AsMovie.Fragments> {
                /**
                 * This fragment field has no type condition, because Node1.Mapper has already
                 * matched Movie before this mapper runs.
                 */
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final MovieFragmentLight.Mapper movieFragmentLightFieldMapper = new MovieFragmentLight.Mapper();

                @NotNull
                public MoviesSearchQuery.AsMovie.Fragments map(ResponseReader reader) {
                    // The nested reader is given the same JSON object, so
                    // MovieFragmentLight.Mapper sees title, id and the other fragment fields. The
                    // Fragments constructor rejects a null result.
                    MovieFragmentLight movieFragmentLight = reader.readFragment($responseFields[0], new ObjectReader<MovieFragmentLight>() {
                        public MovieFragmentLight read(ResponseReader reader) {
                            return Mapper.this.movieFragmentLightFieldMapper.map(reader);
                        }
                    });
                    return new MoviesSearchQuery.AsMovie.Fragments(movieFragmentLight);
                }
            }
        }
    }

    /**
     * The type of the innermost node: AsMovie when the reply's __typename is Movie, and AsNode for
     * any other type. Callers test with instanceof to reach the movie fields.
     */
    public interface Node1 {
        @NotNull
        String __typename();

        ResponseFieldMarshaller marshaller();

        public static final class Mapper implements ResponseFieldMapper<MoviesSearchQuery.Node1> {
            /**
             * The type condition lists only Movie. readFragment runs the nested reader only when
             * the object's __typename is in that list, and otherwise returns null.
             */
            static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new Condition[]{Condition.typeCondition(new String[]{"Movie"})}))};
            final MoviesSearchQuery.AsMovie.Mapper asMovieFieldMapper = new MoviesSearchQuery.AsMovie.Mapper();
            final MoviesSearchQuery.AsNode.Mapper asNodeFieldMapper = new MoviesSearchQuery.AsNode.Mapper();

            public MoviesSearchQuery.Node1 map(ResponseReader reader) {
                MoviesSearchQuery.AsMovie asMovie = (MoviesSearchQuery.AsMovie)reader.readFragment($responseFields[0], new ObjectReader<MoviesSearchQuery.AsMovie>() {
                    public MoviesSearchQuery.AsMovie read(ResponseReader reader) {
                        return Mapper.this.asMovieFieldMapper.map(reader);
                    }
                });
                // A null asMovie means the type did not match, so the same object is read again as
                // a plain AsNode. Example: __typename "Series" gives asMovie null and then
                // AsNode("Series").
                return (MoviesSearchQuery.Node1)(asMovie != null ? asMovie : this.asNodeFieldMapper.map(reader));
            }
        }
    }

    /**
     * The middle layer of the edge.node.node nesting in the query: the search result node wraps
     * the actual entity in its own nullable node field.
     */
    public static class Node {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("node", "node", (Map)null, true, Collections.emptyList())};
        @NotNull
        final String __typename;
        @Nullable
        final MoviesSearchQuery.Node1 node;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Node(@NotNull String __typename, @Nullable MoviesSearchQuery.Node1 node) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            // No check here: a null inner node is allowed and is written back as null by the
            // marshaller.
            this.node = node;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public MoviesSearchQuery.Node1 node() {
            return this.node;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MoviesSearchQuery.Node.$responseFields[0], MoviesSearchQuery.Node.this.__typename);
                    // A null inner node is written as a null object value instead of calling a
                    // marshaller on it.
                    writer.writeObject(MoviesSearchQuery.Node.$responseFields[1], MoviesSearchQuery.Node.this.node != null ? MoviesSearchQuery.Node.this.node.marshaller() : null);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof MoviesSearchQuery.Node) {
                    MoviesSearchQuery.Node that = (MoviesSearchQuery.Node)o;
                    // Null-aware comparison: two Nodes with null inner nodes are equal if their
                    // type names match.
                    return this.__typename.equals(that.__typename) && (this.node != null ? this.node.equals(that.node) : that.node == null);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // A null inner node adds 0, so it mixes in as the multiplication step alone.
                h ^= this.node == null ? 0 : this.node.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Node{__typename=" + this.__typename + ", node=" + this.node + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<MoviesSearchQuery.Node> {
            final MoviesSearchQuery.Node1.Mapper node1FieldMapper = new MoviesSearchQuery.Node1.Mapper();

            public MoviesSearchQuery.Node map(ResponseReader reader) {
                String __typename = reader.readString(MoviesSearchQuery.Node.$responseFields[0]);
                // readObject calls the Node1 mapper only for a JSON object; the result is kept as
                // is, even when it is null.
                MoviesSearchQuery.Node1 node = (MoviesSearchQuery.Node1)reader.readObject(MoviesSearchQuery.Node.$responseFields[1], new ObjectReader<MoviesSearchQuery.Node1>() {
                    public MoviesSearchQuery.Node1 read(ResponseReader reader) {
                        return Mapper.this.node1FieldMapper.map(reader);
                    }
                });
                return new MoviesSearchQuery.Node(__typename, node);
            }
        }
    }

    /**
     * One search hit with its paging cursor. cursor is required, and node may be null.
     */
    public static class Edge {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("cursor", "cursor", (Map)null, false, Collections.emptyList()), ResponseField.forObject("node", "node", (Map)null, true, Collections.emptyList())};
        @NotNull
        final String __typename;
        @NotNull
        final String cursor;
        @Nullable
        final MoviesSearchQuery.Node node;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Edge(@NotNull String __typename, @NotNull String cursor, @Nullable MoviesSearchQuery.Node node) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            // A reply edge that lacks its cursor fails here, which ends the mapping of the whole
            // reply.
            this.cursor = (String)Utils.checkNotNull(cursor, "cursor == null");
            this.node = node;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String cursor() {
            return this.cursor;
        }

        @Nullable
        public MoviesSearchQuery.Node node() {
            return this.node;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MoviesSearchQuery.Edge.$responseFields[0], MoviesSearchQuery.Edge.this.__typename);
                    writer.writeString(MoviesSearchQuery.Edge.$responseFields[1], MoviesSearchQuery.Edge.this.cursor);
                    // Written in the order __typename, cursor, node, which is the order of
                    // $responseFields and of the reads in Mapper.
                    writer.writeObject(MoviesSearchQuery.Edge.$responseFields[2], MoviesSearchQuery.Edge.this.node != null ? MoviesSearchQuery.Edge.this.node.marshaller() : null);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof MoviesSearchQuery.Edge) {
                    MoviesSearchQuery.Edge that = (MoviesSearchQuery.Edge)o;
                    // cursor is compared as well, so the same movie returned at two positions
                    // gives two edges that are not equal.
                    return this.__typename.equals(that.__typename) && this.cursor.equals(that.cursor) && (this.node != null ? this.node.equals(that.node) : that.node == null);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.cursor.hashCode();
                h *= 1000003;
                h ^= this.node == null ? 0 : this.node.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Edge{__typename=" + this.__typename + ", cursor=" + this.cursor + ", node=" + this.node + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<MoviesSearchQuery.Edge> {
            final MoviesSearchQuery.Node.Mapper nodeFieldMapper = new MoviesSearchQuery.Node.Mapper();

            public MoviesSearchQuery.Edge map(ResponseReader reader) {
                String __typename = reader.readString(MoviesSearchQuery.Edge.$responseFields[0]);
                // cursor is read before node, in the order of the field array; each read looks up
                // its own field descriptor.
                String cursor = reader.readString(MoviesSearchQuery.Edge.$responseFields[1]);
                MoviesSearchQuery.Node node = (MoviesSearchQuery.Node)reader.readObject(MoviesSearchQuery.Edge.$responseFields[2], new ObjectReader<MoviesSearchQuery.Node>() {
                    public MoviesSearchQuery.Node read(ResponseReader reader) {
                        return Mapper.this.nodeFieldMapper.map(reader);
                    }
                });
                return new MoviesSearchQuery.Edge(__typename, cursor, node);
            }
        }
    }

    /**
     * The root of the parsed reply. It has a single nullable search field, so a reply with a null
     * search still maps to a Data object.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map copies the arguments of search in the query text. Literal values are
         * stored as they are, and arguments bound to variables are stored as small maps with kind
         * Variable and the variable's name, so they can be resolved against the operation's
         * variables. The builder sizes, 6 and 2, match the number of entries put.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("search", "search", new UnmodifiableMapBuilder(6).put("types", "[Movie]").put("text", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "searchTerm").build()).put("first", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "first").build()).put("after", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "after").build()).put("provider", "NEW").put("autocomplete", Boolean.valueOf(true)).build(), true, Collections.emptyList())};
        @Nullable
        final MoviesSearchQuery.Search search;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable MoviesSearchQuery.Search search) {
            // Stored without a check, because the search field is declared nullable.
            this.search = search;
        }

        @Nullable
        public MoviesSearchQuery.Search search() {
            return this.search;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(MoviesSearchQuery.Data.$responseFields[0], MoviesSearchQuery.Data.this.search != null ? MoviesSearchQuery.Data.this.search.marshaller() : null);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof MoviesSearchQuery.Data) {
                    MoviesSearchQuery.Data that = (MoviesSearchQuery.Data)o;
                    // Null-aware: two Data objects whose search is null are equal.
                    return this.search == null ? that.search == null : this.search.equals(that.search);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null search adds 0, so its Data hashes to 1 * 1000003 ^ 0 = 1000003.
                h ^= this.search == null ? 0 : this.search.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{search=" + this.search + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<MoviesSearchQuery.Data> {
            final MoviesSearchQuery.Search.Mapper searchFieldMapper = new MoviesSearchQuery.Search.Mapper();

            public MoviesSearchQuery.Data map(ResponseReader reader) {
                // The search object is read through its own mapper; the result is passed to Data
                // as is and may be null.
                MoviesSearchQuery.Search search = (MoviesSearchQuery.Search)reader.readObject(MoviesSearchQuery.Data.$responseFields[0], new ObjectReader<MoviesSearchQuery.Search>() {
                    public MoviesSearchQuery.Search read(ResponseReader reader) {
                        return Mapper.this.searchFieldMapper.map(reader);
                    }
                });
                return new MoviesSearchQuery.Data(search);
            }
        }
    }

    /**
     * The paging state of this result page. hasNextPage is a required boolean, and endCursor may
     * be null. Under the cursor paging the query follows, endCursor is the value to pass as the
     * after variable to fetch the next page.
     */
    public static class PageInfo {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", (Map)null, true, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", (Map)null, false, Collections.emptyList())};
        @NotNull
        final String __typename;
        @Nullable
        final String endCursor;
        final boolean hasNextPage;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public PageInfo(@NotNull String __typename, @Nullable String endCursor, boolean hasNextPage) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.endCursor = endCursor;
            // hasNextPage is a primitive, so it cannot be null once constructed.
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
                    writer.writeString(MoviesSearchQuery.PageInfo.$responseFields[0], MoviesSearchQuery.PageInfo.this.__typename);
                    // A null endCursor is written as a null string, keeping the field present in
                    // the output.
                    writer.writeString(MoviesSearchQuery.PageInfo.$responseFields[1], MoviesSearchQuery.PageInfo.this.endCursor);
                    writer.writeBoolean(MoviesSearchQuery.PageInfo.$responseFields[2], MoviesSearchQuery.PageInfo.this.hasNextPage);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof MoviesSearchQuery.PageInfo) {
                    MoviesSearchQuery.PageInfo that = (MoviesSearchQuery.PageInfo)o;
                    // All three fields must match, and the endCursor comparison handles null on
                    // either side.
                    return this.__typename.equals(that.__typename) && (this.endCursor != null ? this.endCursor.equals(that.endCursor) : that.endCursor == null) && this.hasNextPage == that.hasNextPage;
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.endCursor == null ? 0 : this.endCursor.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so pages that differ
                // only in hasNextPage still hash differently.
                h ^= Boolean.valueOf(this.hasNextPage).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PageInfo{__typename=" + this.__typename + ", endCursor=" + this.endCursor + ", hasNextPage=" + this.hasNextPage + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<MoviesSearchQuery.PageInfo> {
            public MoviesSearchQuery.PageInfo map(ResponseReader reader) {
                String __typename = reader.readString(MoviesSearchQuery.PageInfo.$responseFields[0]);
                String endCursor = reader.readString(MoviesSearchQuery.PageInfo.$responseFields[1]);
                // readBoolean returns a Boolean that is unboxed here; the field is declared
                // non-nullable, so a null in the reply would throw at this point.
                boolean hasNextPage = reader.readBoolean(MoviesSearchQuery.PageInfo.$responseFields[2]);
                return new MoviesSearchQuery.PageInfo(__typename, endCursor, hasNextPage);
            }
        }
    }

    /**
     * The search result: its type name, required paging info, an optional total count and an
     * optional list of edges.
     */
    public static class Search {
        /**
         * The order of this array (__typename, pageInfo, totalCount, edges) is the order in which
         * Mapper reads and the marshaller writes. Only pageInfo among the object and list fields
         * is marked non-nullable.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", (Map)null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", (Map)null, true, Collections.emptyList()), ResponseField.forList("edges", "edges", (Map)null, true, Collections.emptyList())};
        @NotNull
        final String __typename;
        @NotNull
        final MoviesSearchQuery.PageInfo pageInfo;
        @Nullable
        final Integer totalCount;
        @Nullable
        final List<MoviesSearchQuery.Edge> edges;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Search(@NotNull String __typename, @NotNull MoviesSearchQuery.PageInfo pageInfo, @Nullable Integer totalCount, @Nullable List<MoviesSearchQuery.Edge> edges) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            // A reply without pageInfo fails here; totalCount and edges are stored as they are,
            // null included.
            this.pageInfo = (MoviesSearchQuery.PageInfo)Utils.checkNotNull(pageInfo, "pageInfo == null");
            this.totalCount = totalCount;
            this.edges = edges;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public MoviesSearchQuery.PageInfo pageInfo() {
            return this.pageInfo;
        }

        @Nullable
        public Integer totalCount() {
            return this.totalCount;
        }

        @Nullable
        public List<MoviesSearchQuery.Edge> edges() {
            return this.edges;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MoviesSearchQuery.Search.$responseFields[0], MoviesSearchQuery.Search.this.__typename);
                    writer.writeObject(MoviesSearchQuery.Search.$responseFields[1], MoviesSearchQuery.Search.this.pageInfo.marshaller());
                    // totalCount is passed as an Integer, so a null count is written as null.
                    writer.writeInt(MoviesSearchQuery.Search.$responseFields[2], MoviesSearchQuery.Search.this.totalCount);
                    // The list writer is called with the edges list, and each item is cast to Edge
                    // and written through its own marshaller, so the items must be non-null Edges.
                    writer.writeList(MoviesSearchQuery.Search.$responseFields[3], MoviesSearchQuery.Search.this.edges, new ListWriter() {
                        public void write(List items, ListItemWriter writer) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Object item = iterator.next();
                                writer.writeObject(((MoviesSearchQuery.Edge)item).marshaller());
                            }

                        }
                    });
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof MoviesSearchQuery.Search) {
                    MoviesSearchQuery.Search that = (MoviesSearchQuery.Search)o;
                    // Compares all four fields, treating null totalCount or null edges as equal
                    // only to null; the edges lists are compared element by element with
                    // List.equals.
                    return this.__typename.equals(that.__typename) && this.pageInfo.equals(that.pageInfo) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.pageInfo.hashCode();
                h *= 1000003;
                // A null totalCount or edges mixes in as 0, like the other nullable fields in this
                // file.
                h ^= this.totalCount == null ? 0 : this.totalCount.hashCode();
                h *= 1000003;
                h ^= this.edges == null ? 0 : this.edges.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Search{__typename=" + this.__typename + ", pageInfo=" + this.pageInfo + ", totalCount=" + this.totalCount + ", edges=" + this.edges + "}";
            }

            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<MoviesSearchQuery.Search> {
            /**
             * Both child mappers are created once per Search.Mapper and reused for the page info
             * and for every edge in the list.
             */
            final MoviesSearchQuery.PageInfo.Mapper pageInfoFieldMapper = new MoviesSearchQuery.PageInfo.Mapper();
            final MoviesSearchQuery.Edge.Mapper edgeFieldMapper = new MoviesSearchQuery.Edge.Mapper();

            public MoviesSearchQuery.Search map(ResponseReader reader) {
                String __typename = reader.readString(MoviesSearchQuery.Search.$responseFields[0]);
                // readObject calls the PageInfo mapper only for a JSON object; the Search
                // constructor then rejects a null page info.
                MoviesSearchQuery.PageInfo pageInfo = (MoviesSearchQuery.PageInfo)reader.readObject(MoviesSearchQuery.Search.$responseFields[1], new ObjectReader<MoviesSearchQuery.PageInfo>() {
                    public MoviesSearchQuery.PageInfo read(ResponseReader reader) {
                        return Mapper.this.pageInfoFieldMapper.map(reader);
                    }
                });
                // readInt returns an Integer, so a missing or null totalCount stays null instead
                // of turning into 0.
                Integer totalCount = reader.readInt(MoviesSearchQuery.Search.$responseFields[2]);
                // Each list item is read as an object and mapped by the shared Edge mapper, so the
                // list keeps the order of the reply.
                List<MoviesSearchQuery.Edge> edges = reader.readList(MoviesSearchQuery.Search.$responseFields[3], new ListReader<MoviesSearchQuery.Edge>() {
                    public MoviesSearchQuery.Edge read(ListItemReader reader) {
                        return (MoviesSearchQuery.Edge)reader.readObject(new ObjectReader<MoviesSearchQuery.Edge>() {
                            public MoviesSearchQuery.Edge read(ResponseReader reader) {
                                return Mapper.this.edgeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The edges list is stored as returned by the reader, with no defensive copy.
                return new MoviesSearchQuery.Search(__typename, pageInfo, totalCount, edges);
            }
        }
    }
}
