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

public final class VideoListQuery implements Query<VideoListQuery.Data, VideoListQuery.Data, VideoListQuery.Variables> {
  public static final String OPERATION_ID = "1882a3fce7b8a7ef2b0ee24ad4d6cbe69e645e28f7f0a2f85130032448290e1a";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query VideoList($parentId: String, $order: [VideoSorting], $filter: [VideoSpecialFilter], $type: [VideoType], $entityType: [MediaRelatedEntityTypes], $external: Boolean, $withChildren: Boolean, $country: CountryCode, $count: Int, $after: String) {\n"
        + "  videoList(parentId: $parentId, order: $order, filter: $filter, type: $type, entityType: $entityType, external: $external, withChildren: $withChildren, country: $country, first: $count, after: $after) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      hasNextPage\n"
        + "      endCursor\n"
        + "    }\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        id\n"
        + "        internalId\n"
        + "        __typename\n"
        + "        title\n"
        + "        type\n"
        + "        duration\n"
        + "        language\n"
        + "        dailymotion\n"
        + "        files(format: [MP4_LC, MP4_HIP, MP4_HIP_RAW, MP4_LC_RAW, MP4_ARCHIVE], quality: [LOW, MEDIUM, STANDARD, HIGH, HIGHEST]) {\n"
        + "          __typename\n"
        + "          ...VideoFileFragment\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n" + request.fragment.VideoFileFragment.FRAGMENT_DEFINITION);
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "VideoList"; } };
  private final VideoListQuery.Variables variables;
  public VideoListQuery(@NotNull Input<String> parentId, @NotNull Input<List<VideoSorting>> order, @NotNull Input<List<VideoSpecialFilter>> filter, @NotNull Input<List<VideoType>> type, @NotNull Input<List<MediaRelatedEntityTypes>> entityType, @NotNull Input<Boolean> external, @NotNull Input<Boolean> withChildren, @NotNull Input<CountryCode> country, @NotNull Input<Integer> count, @NotNull Input<String> after) {
    Utils.checkNotNull(parentId, "parentId == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(entityType, "entityType == null");
    Utils.checkNotNull(external, "external == null");
    Utils.checkNotNull(withChildren, "withChildren == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(count, "count == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new VideoListQuery.Variables(parentId, order, filter, type, entityType, external, withChildren, country, count, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public VideoListQuery.Data wrapData(VideoListQuery.Data data) { return data; }
  @Override public VideoListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<VideoListQuery.Data> responseFieldMapper() { return new VideoListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<VideoListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<VideoListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<VideoListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<VideoListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> parentId = Input.absent();
    private Input<List<VideoSorting>> order = Input.absent();
    private Input<List<VideoSpecialFilter>> filter = Input.absent();
    private Input<List<VideoType>> type = Input.absent();
    private Input<List<MediaRelatedEntityTypes>> entityType = Input.absent();
    private Input<Boolean> external = Input.absent();
    private Input<Boolean> withChildren = Input.absent();
    private Input<CountryCode> country = Input.absent();
    private Input<Integer> count = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder parentId(@Nullable String parentId) { this.parentId = Input.fromNullable(parentId); return this; }
    public Builder parentIdInput(@NotNull Input<String> parentId) { this.parentId = Utils.checkNotNull(parentId, "parentId == null"); return this; }
    public Builder order(@Nullable List<VideoSorting> order) { this.order = Input.fromNullable(order); return this; }
    public Builder orderInput(@NotNull Input<List<VideoSorting>> order) { this.order = Utils.checkNotNull(order, "order == null"); return this; }
    public Builder filter(@Nullable List<VideoSpecialFilter> filter) { this.filter = Input.fromNullable(filter); return this; }
    public Builder filterInput(@NotNull Input<List<VideoSpecialFilter>> filter) { this.filter = Utils.checkNotNull(filter, "filter == null"); return this; }
    public Builder type(@Nullable List<VideoType> type) { this.type = Input.fromNullable(type); return this; }
    public Builder typeInput(@NotNull Input<List<VideoType>> type) { this.type = Utils.checkNotNull(type, "type == null"); return this; }
    public Builder entityType(@Nullable List<MediaRelatedEntityTypes> entityType) { this.entityType = Input.fromNullable(entityType); return this; }
    public Builder entityTypeInput(@NotNull Input<List<MediaRelatedEntityTypes>> entityType) { this.entityType = Utils.checkNotNull(entityType, "entityType == null"); return this; }
    public Builder external(@Nullable Boolean external) { this.external = Input.fromNullable(external); return this; }
    public Builder externalInput(@NotNull Input<Boolean> external) { this.external = Utils.checkNotNull(external, "external == null"); return this; }
    public Builder withChildren(@Nullable Boolean withChildren) { this.withChildren = Input.fromNullable(withChildren); return this; }
    public Builder withChildrenInput(@NotNull Input<Boolean> withChildren) { this.withChildren = Utils.checkNotNull(withChildren, "withChildren == null"); return this; }
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder count(@Nullable Integer count) { this.count = Input.fromNullable(count); return this; }
    public Builder countInput(@NotNull Input<Integer> count) { this.count = Utils.checkNotNull(count, "count == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public VideoListQuery build() {
      return new VideoListQuery(parentId, order, filter, type, entityType, external, withChildren, country, count, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> parentId;
    private final Input<List<VideoSorting>> order;
    private final Input<List<VideoSpecialFilter>> filter;
    private final Input<List<VideoType>> type;
    private final Input<List<MediaRelatedEntityTypes>> entityType;
    private final Input<Boolean> external;
    private final Input<Boolean> withChildren;
    private final Input<CountryCode> country;
    private final Input<Integer> count;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> parentId, Input<List<VideoSorting>> order, Input<List<VideoSpecialFilter>> filter, Input<List<VideoType>> type, Input<List<MediaRelatedEntityTypes>> entityType, Input<Boolean> external, Input<Boolean> withChildren, Input<CountryCode> country, Input<Integer> count, Input<String> after) {
      this.parentId = parentId;
      if (parentId.defined) { this.valueMap.put("parentId", parentId.value); }
      this.order = order;
      if (order.defined) { this.valueMap.put("order", order.value); }
      this.filter = filter;
      if (filter.defined) { this.valueMap.put("filter", filter.value); }
      this.type = type;
      if (type.defined) { this.valueMap.put("type", type.value); }
      this.entityType = entityType;
      if (entityType.defined) { this.valueMap.put("entityType", entityType.value); }
      this.external = external;
      if (external.defined) { this.valueMap.put("external", external.value); }
      this.withChildren = withChildren;
      if (withChildren.defined) { this.valueMap.put("withChildren", withChildren.value); }
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.count = count;
      if (count.defined) { this.valueMap.put("count", count.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public Input<String> parentId() { return parentId; }
    public Input<List<VideoSorting>> order() { return order; }
    public Input<List<VideoSpecialFilter>> filter() { return filter; }
    public Input<List<VideoType>> type() { return type; }
    public Input<List<MediaRelatedEntityTypes>> entityType() { return entityType; }
    public Input<Boolean> external() { return external; }
    public Input<Boolean> withChildren() { return withChildren; }
    public Input<CountryCode> country() { return country; }
    public Input<Integer> count() { return count; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (parentId.defined) { writer.writeString("parentId", parentId.value); }
        if (order.defined) { writer.writeList("order", order.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (VideoSorting $item : order.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (filter.defined) { writer.writeList("filter", filter.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (VideoSpecialFilter $item : filter.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (type.defined) { writer.writeList("type", type.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (VideoType $item : type.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (entityType.defined) { writer.writeList("entityType", entityType.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (MediaRelatedEntityTypes $item : entityType.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (external.defined) { writer.writeBoolean("external", external.value); }
        if (withChildren.defined) { writer.writeBoolean("withChildren", withChildren.value); }
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (count.defined) { writer.writeInt("count", count.value); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("videoList", "videoList", new UnmodifiableMapBuilder<String, Object>(10).put("parentId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "parentId").build()).put("order", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "order").build()).put("filter", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "filter").build()).put("type", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "type").build()).put("entityType", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "entityType").build()).put("external", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "external").build()).put("withChildren", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "withChildren").build()).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "count").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final VideoList videoList;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(VideoList videoList) {
      this.videoList = videoList;
    }
    public VideoList videoList() { return this.videoList; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], videoList != null ? videoList.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "videoList=" + videoList + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.videoList == null ? that.videoList == null : this.videoList.equals(that.videoList)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (videoList == null) ? 0 : videoList.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final VideoList.Mapper videoListFieldMapper = new VideoList.Mapper();
      @Override public Data map(ResponseReader reader) {
        final VideoList videoList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VideoList>() { @Override public VideoList read(ResponseReader reader) { return videoListFieldMapper.map(reader); } });
        return new Data(videoList);
      }
    }
  }
  public static class VideoList {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public VideoList(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo pageInfo() { return this.pageInfo; }
    public List<Edge> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge>() { @Override public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "VideoList{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof VideoList) { VideoList that = (VideoList) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<VideoList> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public VideoList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new VideoList(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge) { Edge that = (Edge) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();
      @Override public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() { @Override public Node read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge(__typename, node);
      }
    }
  }
  public static class Node {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("language", "language", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("dailymotion", "dailymotion", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String title;
    @Nullable final String type;
    @Nullable final String duration;
    @Nullable final String language;
    @Nullable final List<String> dailymotion;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String id, Integer internalId, String __typename, String title, String type, String duration, String language, List<String> dailymotion) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.type = type;
      this.duration = duration;
      this.language = language;
      this.dailymotion = dailymotion;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String title() { return this.title; }
    public String type() { return this.type; }
    public String duration() { return this.duration; }
    public String language() { return this.language; }
    public List<String> dailymotion() { return this.dailymotion; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], title);
        writer.writeString($responseFields[4], type);
        writer.writeString($responseFields[5], duration);
        writer.writeString($responseFields[6], language);
        writer.writeList($responseFields[7], dailymotion, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", title=" + title + ", type=" + type + ", duration=" + duration + ", language=" + language + ", dailymotion=" + dailymotion + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.language == null ? that.language == null : this.language.equals(that.language)) && (this.dailymotion == null ? that.dailymotion == null : this.dailymotion.equals(that.dailymotion)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003; h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003; h ^= (language == null) ? 0 : language.hashCode();
        h *= 1000003; h ^= (dailymotion == null) ? 0 : dailymotion.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String type = reader.readString($responseFields[4]);
        final String duration = reader.readString($responseFields[5]);
        final String language = reader.readString($responseFields[6]);
        final List<String> dailymotion = reader.readList($responseFields[7], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        return new Node(id, internalId, __typename, title, type, duration, language, dailymotion);
      }
    }
  }
  public static class PageInfo {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo) { PageInfo that = (PageInfo) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}
