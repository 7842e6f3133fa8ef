package request;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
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
import request.fragment.*;
import request.type.*;

public final class MovieOperationQuery implements Query<MovieOperationQuery.Data, MovieOperationQuery.Data, MovieOperationQuery.Variables> {
  public static final String OPERATION_ID = "c5eb1c24f554dae53fe6039d9dce394a6ff6f94409298831481697cdd7f43491";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MovieOperation($id: String) {\n"
        + "  movie(id: $id) {\n"
        + "    __typename\n"
        + "    ...MovieOperationFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment MovieOperationFragment on Movie {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  title\n"
        + "  originalTitle\n"
        + "  genres\n"
        + "  type\n"
        + "  movieOperation: operation {\n"
        + "    __typename\n"
        + "    target {\n"
        + "      __typename\n"
        + "      main {\n"
        + "        __typename\n"
        + "        code\n"
        + "      }\n"
        + "      data\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MovieOperation"; } };
  private final MovieOperationQuery.Variables variables;
  public MovieOperationQuery(@NotNull Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new MovieOperationQuery.Variables(id);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MovieOperationQuery.Data wrapData(MovieOperationQuery.Data data) { return data; }
  @Override public MovieOperationQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MovieOperationQuery.Data> responseFieldMapper() { return new MovieOperationQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MovieOperationQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MovieOperationQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MovieOperationQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MovieOperationQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public MovieOperationQuery build() {
      return new MovieOperationQuery(id);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
    }
    public Input<String> id() { return id; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("movie", "movie", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Movie movie;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Movie movie) {
      this.movie = movie;
    }
    public Movie movie() { return this.movie; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], movie != null ? movie.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "movie=" + movie + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.movie == null ? that.movie == null : this.movie.equals(that.movie)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (movie == null) ? 0 : movie.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Movie.Mapper movieFieldMapper = new Movie.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Movie movie = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Movie>() { @Override public Movie read(ResponseReader reader) { return movieFieldMapper.map(reader); } });
        return new Data(movie);
      }
    }
  }
  public static class Movie {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Movie(String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    public String __typename() { return this.__typename; }
    @NotNull public Fragments fragments() { return this.fragments; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        fragments.marshaller().marshal(writer);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Movie{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Movie) { Movie that = (Movie) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= fragments.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static class Fragments {
      @NotNull final MovieOperationFragment movieOperationFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(MovieOperationFragment movieOperationFragment) {
        this.movieOperationFragment = Utils.checkNotNull(movieOperationFragment, "movieOperationFragment == null");
      }
      public MovieOperationFragment movieOperationFragment() { return this.movieOperationFragment; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (movieOperationFragment != null) { writer.writeFragment(movieOperationFragment.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "movieOperationFragment=" + movieOperationFragment + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.movieOperationFragment == null ? that.movieOperationFragment == null : this.movieOperationFragment.equals(that.movieOperationFragment)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (movieOperationFragment == null) ? 0 : movieOperationFragment.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final MovieOperationFragment.Mapper movieOperationFragmentFieldMapper = new MovieOperationFragment.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final MovieOperationFragment movieOperationFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MovieOperationFragment>() { @Override public MovieOperationFragment read(ResponseReader reader) { return movieOperationFragmentFieldMapper.map(reader); } });
          return new Fragments(movieOperationFragment);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<Movie> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public Movie map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Movie(__typename, fragments);
      }
    }
  }
}
