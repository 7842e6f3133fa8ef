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

public final class BroadcastListQuery implements Query<BroadcastListQuery.Data, BroadcastListQuery.Data, BroadcastListQuery.Variables> {
  public static final String OPERATION_ID = "c0dacf89a965503a9f5334b3d3d8336ec94f553e773d479ef50c9fb01c7c614d";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query BroadcastList($id: String) {\n"
        + "  series(id: $id) {\n"
        + "    __typename\n"
        + "    broadcast {\n"
        + "      __typename\n"
        + "      type\n"
        + "      date\n"
        + "      broadcastTime\n"
        + "      channel { id internalId name country { alpha3 } tags { list } }\n"
        + "      episode { id internalId title number season { number } }\n"
        + "    }\n"
        + "    originalBroadcast {\n"
        + "      __typename\n"
        + "      type\n"
        + "      date\n"
        + "      broadcastTime\n"
        + "      channel { id }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "BroadcastList"; } };
  private final BroadcastListQuery.Variables variables;
  public BroadcastListQuery(@NotNull Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new BroadcastListQuery.Variables(id);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public BroadcastListQuery.Data wrapData(BroadcastListQuery.Data data) { return data; }
  @Override public BroadcastListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<BroadcastListQuery.Data> responseFieldMapper() { return new BroadcastListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<BroadcastListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<BroadcastListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<BroadcastListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<BroadcastListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public BroadcastListQuery build() {
      return new BroadcastListQuery(id);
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
    static final ResponseField[] $responseFields = {ResponseField.forObject("series", "series", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Series series;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Series series) {
      this.series = series;
    }
    public Series series() { return this.series; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], series != null ? series.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "series=" + series + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.series == null ? that.series == null : this.series.equals(that.series)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (series == null) ? 0 : series.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Series.Mapper seriesFieldMapper = new Series.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Series series = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Series>() { @Override public Series read(ResponseReader reader) { return seriesFieldMapper.map(reader); } });
        return new Data(series);
      }
    }
  }
  public static class Series {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("broadcast", "broadcast", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("originalBroadcast", "originalBroadcast", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Broadcast> broadcast;
    @Nullable final OriginalBroadcast originalBroadcast;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Series(String __typename, List<Broadcast> broadcast, OriginalBroadcast originalBroadcast) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.broadcast = broadcast;
      this.originalBroadcast = originalBroadcast;
    }
    public String __typename() { return this.__typename; }
    public List<Broadcast> broadcast() { return this.broadcast; }
    public OriginalBroadcast originalBroadcast() { return this.originalBroadcast; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], broadcast, new ResponseWriter.ListWriter<Broadcast>() { @Override public void write(List<? extends Broadcast> items, ResponseWriter.ListItemWriter listItemWriter) { for (Broadcast item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[2], originalBroadcast != null ? originalBroadcast.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Series{" + "__typename=" + __typename + ", broadcast=" + broadcast + ", originalBroadcast=" + originalBroadcast + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Series) { Series that = (Series) o; return this.__typename.equals(that.__typename) && (this.broadcast == null ? that.broadcast == null : this.broadcast.equals(that.broadcast)) && (this.originalBroadcast == null ? that.originalBroadcast == null : this.originalBroadcast.equals(that.originalBroadcast)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (broadcast == null) ? 0 : broadcast.hashCode();
        h *= 1000003; h ^= (originalBroadcast == null) ? 0 : originalBroadcast.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Series> {
      final Broadcast.Mapper broadcastFieldMapper = new Broadcast.Mapper();
      final OriginalBroadcast.Mapper originalBroadcastFieldMapper = new OriginalBroadcast.Mapper();
      @Override public Series map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Broadcast> broadcast = reader.readList($responseFields[1], new ResponseReader.ListReader<Broadcast>() { @Override public Broadcast read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Broadcast>() { @Override public Broadcast read(ResponseReader reader) { return broadcastFieldMapper.map(reader); } }); } });
        final OriginalBroadcast originalBroadcast = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<OriginalBroadcast>() { @Override public OriginalBroadcast read(ResponseReader reader) { return originalBroadcastFieldMapper.map(reader); } });
        return new Series(__typename, broadcast, originalBroadcast);
      }
    }
  }
  public static class OriginalBroadcast {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("broadcastTime", "broadcastTime", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String type;
    @Nullable final String date;
    @Nullable final String broadcastTime;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public OriginalBroadcast(String __typename, String type, String date, String broadcastTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.date = date;
      this.broadcastTime = broadcastTime;
    }
    public String __typename() { return this.__typename; }
    public String type() { return this.type; }
    public String date() { return this.date; }
    public String broadcastTime() { return this.broadcastTime; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], type);
        writer.writeString($responseFields[2], date);
        writer.writeString($responseFields[3], broadcastTime);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "OriginalBroadcast{" + "__typename=" + __typename + ", type=" + type + ", date=" + date + ", broadcastTime=" + broadcastTime + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof OriginalBroadcast) { OriginalBroadcast that = (OriginalBroadcast) o; return this.__typename.equals(that.__typename) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.broadcastTime == null ? that.broadcastTime == null : this.broadcastTime.equals(that.broadcastTime)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003; h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003; h ^= (broadcastTime == null) ? 0 : broadcastTime.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<OriginalBroadcast> {
      @Override public OriginalBroadcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final String date = reader.readString($responseFields[2]);
        final String broadcastTime = reader.readString($responseFields[3]);
        return new OriginalBroadcast(__typename, type, date, broadcastTime);
      }
    }
  }
  public static class Broadcast {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("broadcastTime", "broadcastTime", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String type;
    @Nullable final String date;
    @Nullable final String broadcastTime;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Broadcast(String __typename, String type, String date, String broadcastTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.date = date;
      this.broadcastTime = broadcastTime;
    }
    public String __typename() { return this.__typename; }
    public String type() { return this.type; }
    public String date() { return this.date; }
    public String broadcastTime() { return this.broadcastTime; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], type);
        writer.writeString($responseFields[2], date);
        writer.writeString($responseFields[3], broadcastTime);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Broadcast{" + "__typename=" + __typename + ", type=" + type + ", date=" + date + ", broadcastTime=" + broadcastTime + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Broadcast) { Broadcast that = (Broadcast) o; return this.__typename.equals(that.__typename) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.broadcastTime == null ? that.broadcastTime == null : this.broadcastTime.equals(that.broadcastTime)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003; h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003; h ^= (broadcastTime == null) ? 0 : broadcastTime.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Broadcast> {
      @Override public Broadcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final String date = reader.readString($responseFields[2]);
        final String broadcastTime = reader.readString($responseFields[3]);
        return new Broadcast(__typename, type, date, broadcastTime);
      }
    }
  }
}
