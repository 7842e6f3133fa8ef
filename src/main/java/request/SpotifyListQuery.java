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

public final class SpotifyListQuery implements Query<SpotifyListQuery.Data, SpotifyListQuery.Data, SpotifyListQuery.Variables> {
  public static final String OPERATION_ID = "fcff4a583af8cb864829299e1fa41c45796b5f5fac3f33b5698d2c5156df82ac";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query SpotifyList($id: String!, $count: Int) {\n"
        + "  spotifyList(id: $id, first: $count) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    url\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "SpotifyList"; } };
  private final SpotifyListQuery.Variables variables;
  public SpotifyListQuery(@NotNull String id, @NotNull Input<Integer> count) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(count, "count == null");
    this.variables = new SpotifyListQuery.Variables(id, count);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public SpotifyListQuery.Data wrapData(SpotifyListQuery.Data data) { return data; }
  @Override public SpotifyListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<SpotifyListQuery.Data> responseFieldMapper() { return new SpotifyListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<SpotifyListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<SpotifyListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<SpotifyListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<SpotifyListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private String id;
    private Input<Integer> count = Input.absent();
    Builder() {}
    public Builder id(@NotNull String id) { this.id = id; return this; }
    public Builder count(@Nullable Integer count) { this.count = Input.fromNullable(count); return this; }
    public Builder countInput(@NotNull Input<Integer> count) { this.count = Utils.checkNotNull(count, "count == null"); return this; }
    public SpotifyListQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new SpotifyListQuery(id, count);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final String id;
    private final Input<Integer> count;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(String id, Input<Integer> count) {
      this.id = id;
      this.valueMap.put("id", id);
      this.count = count;
      if (count.defined) { this.valueMap.put("count", count.value); }
    }
    public String id() { return id; }
    public Input<Integer> count() { return count; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("id", id);
        if (count.defined) { writer.writeInt("count", count.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("spotifyList", "spotifyList", new UnmodifiableMapBuilder<String, Object>(2).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "count").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final SpotifyList spotifyList;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(SpotifyList spotifyList) {
      this.spotifyList = spotifyList;
    }
    public SpotifyList spotifyList() { return this.spotifyList; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], spotifyList != null ? spotifyList.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "spotifyList=" + spotifyList + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.spotifyList == null ? that.spotifyList == null : this.spotifyList.equals(that.spotifyList)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (spotifyList == null) ? 0 : spotifyList.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SpotifyList.Mapper spotifyListFieldMapper = new SpotifyList.Mapper();
      @Override public Data map(ResponseReader reader) {
        final SpotifyList spotifyList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SpotifyList>() { @Override public SpotifyList read(ResponseReader reader) { return spotifyListFieldMapper.map(reader); } });
        return new Data(spotifyList);
      }
    }
  }
  public static class SpotifyList {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String title;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SpotifyList(String __typename, String id, String title, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String title() { return this.title; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "SpotifyList{" + "__typename=" + __typename + ", id=" + id + ", title=" + title + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SpotifyList) { SpotifyList that = (SpotifyList) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<SpotifyList> {
      @Override public SpotifyList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new SpotifyList(__typename, id, title, url);
      }
    }
  }
}
