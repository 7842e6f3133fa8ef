/*
 * Defines a GraphQL query for one page of movies released between two DateTime bounds, ordered by
 * weekly popularity and paged by cursor, together with its variables and typed response model. The
 * Builder or the constructor collects five variables into a Variables object, which feeds both
 * valueMap() and the request body produced by composeRequestBody. Parsing runs through parse,
 * responseFieldMapper and then the nested mappers: Data, MovieList, PageInfo and Edge, Node,
 * Fragments, and finally MovieFragmentLight. Each model class keeps a static $responseFields array
 * that its Mapper reads and its marshaller writes by index, so the two must stay in the same
 * order. Response objects are immutable and cache their hashCode and toString on first use.
 */
package request;

import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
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
import request.type.CustomType;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class MovieWeekReleasesQuery
        implements Query<MovieWeekReleasesQuery.Data, MovieWeekReleasesQuery.Data, MovieWeekReleasesQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(); the body composer can send it to name this
     * operation, for example when automatic persisted queries are turned on.
     */
    public static final String OPERATION_ID = "f404ff273aecc2b13130c078dce5a99b25410ac43679ae29f5d76fd35049e325";
    /**
     * The minified document declares $after, $from, $to and $country as optional and $isLogged as
     * required. Each movie node is expanded through the MovieFragmentLight fragment, whose
     * userAffinity block is fetched only when $isLogged is true. Every releases alias is filtered
     * by $country. pageInfo.endCursor is the cursor that $after takes for the next page. Any
     * change to the selected fields must be matched in the $responseFields arrays and mappers
     * below, or reading a response will not line up with what the server returns.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query MovieWeekReleases($after: String, $from: DateTime, $to: DateTime, $country: CountryCode, $isLogged: Boolean!) {\n  movieList(after: $after, releaseFrom: $from, releaseTo: $to, order: [WEEKLY_POPULARITY]) {\n    __typename\n    pageInfo {\n      __typename\n      hasNextPage\n      endCursor\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        ...MovieFragmentLight\n      }\n    }\n  }\n}\nfragment MovieFragmentLight on Movie {\n  __typename\n  title\n  originalTitle\n  id\n  cast(first: 3) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        actor {\n          __typename\n          id\n          firstName\n          lastName\n        }\n        voiceActor {\n          __typename\n          id\n          firstName\n          lastName\n        }\n        originalVoiceActor {\n          __typename\n          id\n          firstName\n          lastName\n        }\n      }\n    }\n  }\n  userAffinity @include(if: $isLogged) {\n    __typename\n    reason\n    affinityScore\n  }\n  credits(first: 1, department: DIRECTION) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        person {\n          __typename\n          id\n          lastName\n          firstName\n        }\n      }\n    }\n  }\n  poster {\n    __typename\n    url\n  }\n  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n    __typename\n    id\n    title\n    dailymotion\n    duration\n    files {\n      __typename\n      quality\n      height\n      url\n      size\n    }\n    snapshot {\n      __typename\n      id\n      path\n      url\n    }\n    relatedEntities {\n      __typename\n      ... on Movie {\n        id\n        title\n      }\n      ... on Series {\n        id\n        title\n      }\n      ... on Season {\n        id\n      }\n    }\n  }\n  flags {\n    __typename\n    hasShowtime\n    hasOnlineProduct\n    hasPhysicalProduct\n  }\n  stats {\n    __typename\n    wantToSeeCount\n    userRating {\n      __typename\n      score(base: 5)\n    }\n    pressReview {\n      __typename\n      score(base: 5)\n    }\n  }\n  releases(type: [RELEASED], country: $country) {\n    __typename\n    releaseDate {\n      __typename\n      date\n      precision\n    }\n  }\n  svodReleases: releases(type: [SVOD_RELEASE], country: $country) {\n    __typename\n    releaseDate {\n      __typename\n      date\n      precision\n    }\n    companyLimitation {\n      __typename\n      internalId\n    }\n  }\n  rereleases: releases(type: [RE_RELEASED], country: $country) {\n    __typename\n    releaseDate {\n      __typename\n      date\n      precision\n    }\n  }\n  allReleases: releases(country: $country) {\n    __typename\n    releaseDate {\n      __typename\n      date\n      precision\n    }\n    companyLimitation {\n      __typename\n      internalId\n    }\n  }\n  VODProducts: relatedProducts(type: [VOD, VODEST, VODEST], first: 1) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        id\n      }\n    }\n  }\n  DVDProducts: relatedProducts(type: [DVD, BLU_RAY], first: 1) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        id\n      }\n    }\n  }\n  data {\n    __typename\n    productionYear\n  }\n  releaseFlags {\n    __typename\n    ...ReleaseUpcomingFragment\n  }\n  runtime\n  genres\n}\nfragment ReleaseUpcomingFragment on ReleaseFlags {\n  __typename\n  product {\n    __typename\n    provider {\n      __typename\n      svod {\n        __typename\n        internalId\n        name\n      }\n      replay {\n        __typename\n        internalId\n        name\n      }\n    }\n  }\n  release {\n    __typename\n    provider {\n      __typename\n      svod {\n        __typename\n        internalId\n        name\n      }\n      extra {\n        __typename\n        svod_originals {\n          __typename\n          internalId\n          name\n        }\n        svod_exclusive {\n          __typename\n          internalId\n          name\n        }\n      }\n      replay {\n        __typename\n        internalId\n        name\n      }\n    }\n  }\n  upcoming {\n    __typename\n    provider {\n      __typename\n      svod {\n        __typename\n        internalId\n        name\n      }\n      extra {\n        __typename\n        svod_originals {\n          __typename\n          internalId\n          name\n        }\n        svod_exclusive {\n          __typename\n          internalId\n          name\n        }\n      }\n      replay {\n        __typename\n        internalId\n        name\n      }\n    }\n  }\n}");
    /**
     * Anonymous OperationName shared by every instance of the query; name() hands back this same
     * object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "MovieWeekReleases";
        }
    };
    /**
     * Built once in the constructor and never replaced, so the query's variables are fixed after
     * construction.
     */
    private final MovieWeekReleasesQuery.Variables variables;

    /**
     * Each Input must be non-null itself, although it may hold a null value or be absent. isLogged
     * is a primitive because $isLogged is declared Boolean! in the document.
     */
    public MovieWeekReleasesQuery(@NotNull Input<String> after, @NotNull Input<Object> from,
                                  @NotNull Input<Object> to, @NotNull Input<CountryCode> country, boolean isLogged) {
        // These checks reject a null wrapper up front, so Variables can read .defined on each
        // input without a null test.
        Utils.checkNotNull(after, "after == null");
        Utils.checkNotNull(from, "from == null");
        Utils.checkNotNull(to, "to == null");
        Utils.checkNotNull(country, "country == null");
        this.variables = new MovieWeekReleasesQuery.Variables(after, from, to, country, isLogged);
    }

    /**
     * The Builder is the usual entry point. Any optional variable left unset stays absent and is
     * left out of the request entirely.
     */
    public static MovieWeekReleasesQuery.Builder builder() {
        return new MovieWeekReleasesQuery.Builder();
    }

    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for automatic persisted queries and true for including the query document,
        // so the full QUERY_DOCUMENT text goes into the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    public ByteString composeRequestBody() {
        // Same as the overload above, using the library's default scalar adapters, so the DATETIME
        // values in from and to are written by whatever default adapter applies.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose whether to send only the operation id, the document, or both,
        // using the same composer as the other overloads.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull
    public Response<MovieWeekReleasesQuery.Data> parse(@NotNull BufferedSource bufferedSource,
                                                       @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the JSON envelope and then calls responseFieldMapper() to build Data
        // from the "data" object. IOException comes from reading the source.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @NotNull
    public Response<MovieWeekReleasesQuery.Data> parse(@NotNull BufferedSource bufferedSource) throws IOException {
        // Delegates with default scalar adapters. A response holding custom scalars that need a
        // registered adapter should use the two-argument form.
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<MovieWeekReleasesQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        // Goes through the ByteString and adapters overload, which wraps the bytes in a Buffer, so
        // all four parse overloads end in SimpleOperationResponseParser.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<MovieWeekReleasesQuery.Data> parse(@NotNull ByteString byteString,
                                                       @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // An okio Buffer is a BufferedSource, so the bytes are written into a fresh buffer and
        // parsed as a stream.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * A new Mapper is created on each call. Mappers only hold child mappers and keep no
     * per-response state.
     */
    public ResponseFieldMapper<MovieWeekReleasesQuery.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Identity: the query's result type and Data are the same class, so no wrapping is needed.
     */
    public MovieWeekReleasesQuery.Data wrapData(MovieWeekReleasesQuery.Data data) {
        return data;
    }

    public MovieWeekReleasesQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Mutable and not meant to be shared across threads. build() may be called more than once, and
     * each call yields a new query with a snapshot of the current fields.
     */
    public static final class Builder {
        /**
         * Defaults to false when isLogged(...) is never called, which leaves userAffinity out of
         * the response.
         */
        private boolean isLogged;
        /**
         * Input.absent() means the variable is omitted from valueMap and from the serialized
         * variables, which is not the same as sending an explicit null.
         */
        private Input<String> after = Input.absent();
        private Input<Object> from = Input.absent();
        private Input<Object> to = Input.absent();
        private Input<CountryCode> country = Input.absent();

        /**
         * Input.fromNullable marks the input as defined even when str is null. Calling after(null)
         * therefore sends "after": null, while never calling it omits the key.
         */
        public Builder after(@Nullable String str) {
            this.after = Input.fromNullable(str);
            return this;
        }

        /**
         * For callers that already hold an Input, including Input.absent() to clear a value that
         * was set earlier.
         */
        public Builder afterInput(@NotNull Input<String> input) {
            this.after = Utils.checkNotNull(input, "after == null");
            return this;
        }

        /**
         * Hands the current fields to the constructor, which repeats the non-null checks on the
         * wrappers.
         */
        public MovieWeekReleasesQuery build() {
            return new MovieWeekReleasesQuery(this.after, this.from, this.to, this.country, this.isLogged);
        }

        /**
         * A non-null code is later serialized through rawValue(). A null code is sent as an
         * explicit null.
         */
        public Builder country(@Nullable CountryCode countryCode) {
            this.country = Input.fromNullable(countryCode);
            return this;
        }

        public Builder countryInput(@NotNull Input<CountryCode> input) {
            this.country = Utils.checkNotNull(input, "country == null");
            return this;
        }

        /**
         * Typed as Object because from maps to the DATETIME custom scalar. The ScalarTypeAdapters
         * passed to composeRequestBody must be able to encode the runtime type given here.
         */
        public Builder from(@Nullable Object obj) {
            this.from = Input.fromNullable(obj);
            return this;
        }

        public Builder fromInput(@NotNull Input<Object> input) {
            this.from = Utils.checkNotNull(input, "from == null");
            return this;
        }

        public Builder isLogged(boolean isLogged) {
            this.isLogged = isLogged;
            return this;
        }

        /**
         * Upper bound of the release window, handled like from: any value is written as a DATETIME
         * custom scalar when the request is built.
         */
        public Builder to(@Nullable Object obj) {
            this.to = Input.fromNullable(obj);
            return this;
        }

        public Builder toInput(@NotNull Input<Object> input) {
            this.to = Utils.checkNotNull(input, "to == null");
            return this;
        }
    }

    /**
     * Root of the response tree. It holds only the movieList field, which may be null when the
     * server returns null for it.
     */
    public static class Data implements Operation.Data {
        /**
         * Argument map for movieList: after, releaseFrom and releaseTo are marked kind=Variable
         * with the variable names from the document, so they are resolved against Variables at run
         * time. order is the literal [WEEKLY_POPULARITY]. The trailing true marks the field as
         * optional.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("movieList", "movieList", new UnmodifiableMapBuilder(4).put("after", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "after").build()).put("releaseFrom", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "from").build()).put("releaseTo", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "to").build()).put("order", "[WEEKLY_POPULARITY]").build(), true, Collections.emptyList())};
        /**
         * Memoized hash. $hashCodeMemoized is set only after $hashCode is stored. Concurrent first
         * calls may both compute it, but they store the same value.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        /**
         * Package-private and final so Mapper and marshaller in this file can reach it directly.
         * It is null when the response carries no movieList.
         */
        @Nullable
        final MovieList movieList;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Reused for every map() call, because MovieList.Mapper holds only stateless child
             * mappers.
             */
            final MovieList.Mapper movieListFieldMapper = new MovieList.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject calls the nested ObjectReader only when the field is present and
                // non-null. Otherwise it returns null, which Data accepts because movieList is
                // nullable.
                final MovieList read = (MovieList) responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<MovieList>() {
                    @Override
                    public MovieList read(ResponseReader responseReader) {
                        return Mapper.this.movieListFieldMapper.map(responseReader);
                    }
                });
                return new Data(read);
            }
        }

        public Data(@Nullable MovieList movieList) {
            this.movieList = movieList;
        }

        /**
         * Equal when both movieList values are null or when they are equal. The caches are left
         * out, since they derive from the field.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                MovieList movieList = this.movieList;
                MovieList otherMovieList = ((Data) obj).movieList;
                if (movieList == null) {
                    if (otherMovieList == null) {
                        return true;
                    }
                } else if (movieList.equals(otherMovieList)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * Worked example: with movieList null the result is 0 ^ 1000003 = 1000003. Any non-null
         * list mixes its own hash in with the same XOR.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                MovieList movieList = this.movieList;
                this.$hashCode = (movieList == null ? 0 : movieList.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Writes the tree back through the same $responseFields descriptor that Mapper reads, and
         * passes null when movieList is absent so the writer emits a null field.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeObject(Data.$responseFields[0], Data.this.movieList != null ? Data.this.movieList.marshaller() : null);
                }
            };
        }

        @Nullable
        public MovieList movieList() {
            return this.movieList;
        }

        /**
         * Built on the first call and cached. Nested objects appear through their own cached
         * toString.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{movieList=");
                stringBuilder.append(this.movieList);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * One page of results: the non-null __typename and pageInfo, and a nullable list of edges in
     * server order.
     */
    public static class MovieList {
        /**
         * Index order (__typename, pageInfo, edges) is shared by Mapper, marshaller and equality.
         * pageInfo is declared non-optional and edges optional, which matches the constructor's
         * checks.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @NotNull
        final String __typename;
        @Nullable
        final List<Edge> edges;
        @NotNull
        final PageInfo pageInfo;

        /**
         * Both child mappers are created once per MovieList.Mapper and reused for every page read
         * with it.
         */
        public static final class Mapper implements ResponseFieldMapper<MovieList> {
            final Edge.Mapper edgeFieldMapper = new Edge.Mapper();
            final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

            @Override
            public MovieList map(ResponseReader responseReader) {
                // Fields are read in array order. A null __typename or pageInfo from the reader
                // makes the constructor below throw.
                String readString = responseReader.readString(MovieList.$responseFields[0]);
                final PageInfo pageInfo = (PageInfo) responseReader.readObject(MovieList.$responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader responseReader) {
                        return Mapper.this.pageInfoFieldMapper.map(responseReader);
                    }
                });
                // Each list item is read as an object through Edge.Mapper. An absent or null
                // "edges" yields a null list, not an empty one.
                List<Edge> readList = responseReader.readList(MovieList.$responseFields[2], new ResponseReader.ListReader<Edge>() {
                    @Override
                    public Edge read(ResponseReader.ListItemReader listItemReader) {
                        return (Edge) listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
                            @Override
                            public Edge read(ResponseReader responseReader) {
                                return Mapper.this.edgeFieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                return new MovieList(readString, pageInfo, readList);
            }
        }

        /**
         * Fails fast on a missing __typename or pageInfo. edges is stored as given, with no copy
         * and no null-to-empty conversion.
         */
        public MovieList(@NotNull String str, @NotNull PageInfo pageInfo, @Nullable List<Edge> edges) {
            this.__typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.pageInfo = (PageInfo) Utils.checkNotNull(pageInfo, "pageInfo == null");
            this.edges = edges;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Edge> edges() {
            return this.edges;
        }

        /**
         * Compares __typename and pageInfo first, then edges with null equal only to null. List
         * equality compares Edge elements in order.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MovieList) {
                MovieList movieList = (MovieList) obj;
                if (this.__typename.equals(movieList.__typename) && this.pageInfo.equals(movieList.pageInfo)) {
                    List<Edge> edges = this.edges;
                    List<Edge> otherEdges = movieList.edges;
                    if (edges == null) {
                        if (otherEdges == null) {
                            return true;
                        }
                    } else if (edges.equals(otherEdges)) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Steps: h = (typenameHash ^ 1000003) * 1000003, then h = (h ^ pageInfoHash) *
                // 1000003, and the last step below XORs in the edges hash (0 when null). int
                // overflow simply wraps, which is acceptable for a hash.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.pageInfo.hashCode()) * 1000003;
                List<Edge> edges = this.edges;
                this.$hashCode = hashCode ^ (edges == null ? 0 : edges.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Writes fields in $responseFields order. pageInfo is written unconditionally because the
         * constructor guarantees it is non-null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(MovieList.$responseFields[0], MovieList.this.__typename);
                    responseWriter.writeObject(MovieList.$responseFields[1], MovieList.this.pageInfo.marshaller());
                    // When edges is null the writer is expected to write a null list. Otherwise
                    // the ListWriter below emits each element.
                    responseWriter.writeList(MovieList.$responseFields[2], MovieList.this.edges, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The unchecked cast holds because the list passed in is always
                            // MovieList.this.edges. Each edge writes itself as a nested object.
                            for (Edge edge : (List<Edge>) list) {
                                listItemWriter.writeObject(edge.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @NotNull
        public PageInfo pageInfo() {
            return this.pageInfo;
        }

        /**
         * Cached after the first call, like the other models. The edges list is printed with
         * List.toString, which uses each Edge's cached string.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("MovieList{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", pageInfo=");
                stringBuilder.append(this.pageInfo);
                stringBuilder.append(", edges=");
                stringBuilder.append(this.edges);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Cursor paging state. When hasNextPage is true, endCursor is the value to pass as after to
     * fetch the following page.
     */
    public static class PageInfo {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @NotNull
        final String __typename;
        @Nullable
        final String endCursor;
        /**
         * Primitive boolean, so it can never hold null once the object exists.
         */
        final boolean hasNextPage;

        public static final class Mapper implements ResponseFieldMapper<PageInfo> {
            @Override
            public PageInfo map(ResponseReader responseReader) {
                // Reads all three fields in array order in one expression. booleanValue() unboxes
                // the reader's result, so a missing hasNextPage would throw a NullPointerException
                // here instead of producing a PageInfo.
                return new PageInfo(responseReader.readString(PageInfo.$responseFields[0]), responseReader.readBoolean(PageInfo.$responseFields[1]).booleanValue(), responseReader.readString(PageInfo.$responseFields[2]));
            }
        }

        /**
         * endCursor may be null, for example on an empty page. Only __typename is null-checked.
         */
        public PageInfo(@NotNull String str, boolean hasNextPage, @Nullable String endCursor) {
            this.__typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.hasNextPage = hasNextPage;
            this.endCursor = endCursor;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String endCursor() {
            return this.endCursor;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            // hasNextPage is compared with ==, and endCursor with null equal only to null. A
            // __typename or flag mismatch falls through to false.
            if (this.__typename.equals(pageInfo.__typename) && this.hasNextPage == pageInfo.hasNextPage) {
                String endCursor = this.endCursor;
                String otherEndCursor = pageInfo.endCursor;
                if (endCursor == null) {
                    if (otherEndCursor == null) {
                        return true;
                    }
                } else if (endCursor.equals(otherEndCursor)) {
                    return true;
                }
            }
            return false;
        }

        public boolean hasNextPage() {
            return this.hasNextPage;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so two pages that
                // differ only in hasNextPage hash differently. endCursor is then mixed in, with 0
                // standing for null.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.hasNextPage).hashCode()) * 1000003;
                String endCursor = this.endCursor;
                this.$hashCode = hashCode ^ (endCursor == null ? 0 : endCursor.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Boxes hasNextPage for writeBoolean and writes endCursor even when null, so the written
         * object always has all three keys.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(PageInfo.$responseFields[0], PageInfo.this.__typename);
                    responseWriter.writeBoolean(PageInfo.$responseFields[1], Boolean.valueOf(PageInfo.this.hasNextPage));
                    responseWriter.writeString(PageInfo.$responseFields[2], PageInfo.this.endCursor);
                }
            };
        }

        /**
         * Cached on first use. The three fields are immutable, so the cached string cannot go
         * stale.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("PageInfo{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", hasNextPage=");
                stringBuilder.append(this.hasNextPage);
                stringBuilder.append(", endCursor=");
                stringBuilder.append(this.endCursor);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * One connection edge wrapping an optional movie node.
     */
    public static class Edge {
        /**
         * node is marked optional, so an edge whose node is null is still a valid Edge.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @NotNull
        final String __typename;
        @Nullable
        final Node node;

        /**
         * Holds a single Node.Mapper that is reused for every edge on the page.
         */
        public static final class Mapper implements ResponseFieldMapper<Edge> {
            final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override
            public Edge map(ResponseReader responseReader) {
                String readString = responseReader.readString(Edge.$responseFields[0]);
                // Returns null without calling Node.Mapper when "node" is null or missing.
                final Node asNode = (Node) responseReader.readObject(Edge.$responseFields[1], new ResponseReader.ObjectReader<Node>() {
                    @Override
                    public Node read(ResponseReader responseReader) {
                        return Mapper.this.nodeFieldMapper.map(responseReader);
                    }
                });
                return new Edge(readString, asNode);
            }
        }

        /**
         * Only __typename is required. node is stored as given.
         */
        public Edge(@NotNull String str, @Nullable Node node) {
            this.__typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.node = node;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        /**
         * Equal when __typename matches and both nodes are null or equal to each other.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Edge)) {
                return false;
            }
            Edge edge = (Edge) obj;
            if (this.__typename.equals(edge.__typename)) {
                Node node = this.node;
                Node otherNode = edge.node;
                if (node == null) {
                    if (otherNode == null) {
                        return true;
                    }
                } else if (node.equals(otherNode)) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked steps: h = (typenameHash ^ 1000003) * 1000003, then XOR with the node
                // hash, or 0 when node is null, so an edge with no node hashes to h alone.
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                Node node = this.node;
                this.$hashCode = hashCode ^ (node == null ? 0 : node.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Writes a null object for a missing node, which keeps the "node" key present in the
         * output.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Edge.$responseFields[0], Edge.this.__typename);
                    responseWriter.writeObject(Edge.$responseFields[1], Edge.this.node != null ? Edge.this.node.marshaller() : null);
                }
            };
        }

        @Nullable
        public Node node() {
            return this.node;
        }

        /**
         * Cached like the other models. A null node prints as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Edge{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", node=");
                stringBuilder.append(this.node);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * A movie node whose fields are held in Fragments instead of being declared directly on this
     * class.
     */
    public static class Node {
        /**
         * Two identical __typename descriptors: index 0 is read by Node.Mapper and written by
         * marshaller. Fragment data comes from the separate descriptor in Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @NotNull
        final String __typename;
        @NotNull
        private final Fragments fragments;

        /**
         * Wrapper around the MovieFragmentLight fields read from the same JSON object as the Node.
         */
        public static class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            @NotNull
            final MovieFragmentLight movieFragmentLight;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * forFragment with an empty condition list ties the fragment to the enclosing
                 * object's __typename, so the fragment is read from the node itself, not from a
                 * nested key.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final MovieFragmentLight.Mapper movieFragmentLightFieldMapper = new MovieFragmentLight.Mapper();

                @NotNull
                public Fragments map(ResponseReader responseReader) {
                    // MovieFragmentLight.Mapper does the actual field reading. A null result makes
                    // the Fragments constructor throw.
                    final MovieFragmentLight read = (MovieFragmentLight) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MovieFragmentLight>() {
                        @Override
                        public MovieFragmentLight read(ResponseReader responseReader) {
                            return Mapper.this.movieFragmentLightFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(read);
                }
            }

            /**
             * The fragment is mandatory, so a Node always carries a non-null movieFragmentLight.
             */
            public Fragments(@NotNull MovieFragmentLight movieFragmentLight) {
                this.movieFragmentLight = (MovieFragmentLight) Utils.checkNotNull(movieFragmentLight, "movieFragmentLight == null");
            }

            /**
             * Equality rests entirely on MovieFragmentLight.equals, since this is the only field
             * that carries data.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.movieFragmentLight.equals(((Fragments) obj).movieFragmentLight);
            }

            /**
             * Worked form: fragmentHash ^ 1000003, the same single-field pattern that Data uses.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.movieFragmentLight.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * writeFragment merges the fragment's fields into the current object instead of
             * nesting them under a key.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.movieFragmentLight.marshaller());
                    }
                };
            }

            @NotNull
            public MovieFragmentLight movieFragmentLight() {
                return this.movieFragmentLight;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{movieFragmentLight=");
                    stringBuilder.append(this.movieFragmentLight);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Each Node.Mapper has its own Fragments.Mapper, which holds one reusable
         * MovieFragmentLight.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Node> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Node map(ResponseReader responseReader) {
                // Reads __typename first, then hands the same reader to the fragments mapper, so
                // both read from one JSON object in that order.
                return new Node(responseReader.readString(Node.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Rejects a null __typename or a null fragments wrapper. A Node therefore always carries a
         * movie fragment.
         */
        public Node(@NotNull String str, @NotNull Fragments fragments) {
            this.__typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        /**
         * Compares __typename and then the fragments wrapper, which in turn compares the
         * MovieFragmentLight values.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            if (this.__typename.equals(node.__typename) && this.fragments.equals(node.fragments)) {
                return true;
            }
            return false;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Worked form: ((typenameHash ^ 1000003) * 1000003) ^ fragmentsHash. Neither part can be
         * null because of the constructor's checks.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Writes __typename, then lets the fragments marshaller write into the same writer, so the
         * fragment's fields end up beside __typename on one object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Node.$responseFields[0], Node.this.__typename);
                    // Calls marshal directly instead of writeObject, so no nested key is created
                    // for the fragment.
                    Node.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        /**
         * Prints the Fragments wrapper through its own cached toString.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Node{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Immutable holder of the five operation variables. The Input wrappers keep the defined/absent
     * distinction that valueMap and marshaller both depend on.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order: after, from, to, country, then isLogged. Marked
         * transient, so it is left out of Java serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final Input<String> after;
        private final Input<CountryCode> country;
        private final Input<Object> from;
        private final boolean isLogged;
        private final Input<Object> to;

        /**
         * Wrappers are not null-checked here. Both the query constructor and the Builder check
         * them before this runs.
         */
        public Variables(Input<String> after, Input<Object> from, Input<Object> to, Input<CountryCode> country, boolean isLogged) {
            this.after = after;
            this.from = from;
            this.to = to;
            this.country = country;
            this.isLogged = isLogged;
            // Only defined inputs get a key. A defined input holding null still adds the key with
            // a null value, while an absent one adds nothing.
            if (after.defined) {
                this.valueMap.put("after", after.value);
            }
            if (from.defined) {
                this.valueMap.put("from", from.value);
            }
            if (to.defined) {
                this.valueMap.put("to", to.value);
            }
            if (country.defined) {
                this.valueMap.put("country", country.value);
            }
            // isLogged is always present because $isLogged is non-null in the document.
            this.valueMap.put("isLogged", Boolean.valueOf(isLogged));
        }

        public Input<String> after() {
            return this.after;
        }

        public Input<CountryCode> country() {
            return this.country;
        }

        public Input<Object> from() {
            return this.from;
        }

        public boolean isLogged() {
            return this.isLogged;
        }

        /**
         * Builds the variables JSON. It follows the same defined/absent rule as valueMap, but
         * converts custom and enum values into their wire forms.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // A defined null is written as an explicit null string value. An absent input
                    // is skipped.
                    if (Variables.this.after.defined) {
                        inputFieldWriter.writeString("after", (String) Variables.this.after.value);
                    }
                    if (Variables.this.from.defined) {
                        // from and to go through the DATETIME custom type, so the adapter
                        // registered for it decides the wire format of whatever object was
                        // supplied.
                        inputFieldWriter.writeCustom("from", CustomType.DATETIME, Variables.this.from.value != null ? Variables.this.from.value : null);
                    }
                    if (Variables.this.to.defined) {
                        inputFieldWriter.writeCustom("to", CustomType.DATETIME, Variables.this.to.value != null ? Variables.this.to.value : null);
                    }
                    if (Variables.this.country.defined) {
                        // The enum is sent as its rawValue() string, and a defined null is sent as
                        // null.
                        inputFieldWriter.writeString("country", Variables.this.country.value != null ? ((CountryCode) Variables.this.country.value).rawValue() : null);
                    }
                    // Written last and always, which keeps the JSON key order the same as
                    // valueMap.
                    inputFieldWriter.writeBoolean("isLogged", Boolean.valueOf(Variables.this.isLogged));
                }
            };
        }

        public Input<Object> to() {
            return this.to;
        }

        /**
         * Returns a read-only view, not a copy. Its contents cannot change anyway, because every
         * field is final and the map is filled only in the constructor.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
