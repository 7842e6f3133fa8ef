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

public final class MACFollowedCollectionsListQuery implements Query<MACFollowedCollectionsListQuery.Data, MACFollowedCollectionsListQuery.Data, MACFollowedCollectionsListQuery.Variables> {
  public static final String OPERATION_ID = "a6eb8b0f23674ccecb7f9e516ec5b86fc261da4d6b699209f43a7b581f7b7dcf";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MACFollowedCollectionsList($userId: String!, $after: String) {\n"
        + "  user(id: $userId) {\n"
        + "    __typename\n"
        + "    social {\n"
        + "      __typename\n"
        + "      followedCollections(after: $after) {\n"
        + "        __typename\n"
        + "        totalCount\n"
        + "        pageInfo {\n"
        + "          hasNextPage\n"
        + "          endCursor\n"
        + "        }\n"
        + "        edges {\n"
        + "          node {\n"
        + "            id\n"
        + "            internalId\n"
        + "            __typename\n"
        + "            name\n"
        + "            description\n"
        + "            seriesCount\n"
        + "            moviesCount\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MACFollowedCollectionsList"; } };
  private final MACFollowedCollectionsListQuery.Variables variables;
  public MACFollowedCollectionsListQuery(@NotNull String userId, @NotNull Input<String> after) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new MACFollowedCollectionsListQuery.Variables(userId, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MACFollowedCollectionsListQuery.Data wrapData(MACFollowedCollectionsListQuery.Data data) { return data; }
  @Override public MACFollowedCollectionsListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MACFollowedCollectionsListQuery.Data> responseFieldMapper() { return new MACFollowedCollectionsListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MACFollowedCollectionsListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MACFollowedCollectionsListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MACFollowedCollectionsListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MACFollowedCollectionsListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private String userId;
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder userId(@NotNull String userId) { this.userId = userId; return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public MACFollowedCollectionsListQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new MACFollowedCollectionsListQuery(userId, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final String userId;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(String userId, Input<String> after) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public String userId() { return userId; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userId", userId);
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("followedCollections", "followedCollections", new UnmodifiableMapBuilder<String, Object>(2).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final FollowedCollections followedCollections;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(FollowedCollections followedCollections) {
      this.followedCollections = followedCollections;
    }
    public FollowedCollections followedCollections() { return this.followedCollections; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], followedCollections != null ? followedCollections.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "followedCollections=" + followedCollections + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.followedCollections == null ? that.followedCollections == null : this.followedCollections.equals(that.followedCollections)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (followedCollections == null) ? 0 : followedCollections.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FollowedCollections.Mapper followedCollectionsFieldMapper = new FollowedCollections.Mapper();
      @Override public Data map(ResponseReader reader) {
        final FollowedCollections followedCollections = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FollowedCollections>() { @Override public FollowedCollections read(ResponseReader reader) { return followedCollectionsFieldMapper.map(reader); } });
        return new Data(followedCollections);
      }
    }
  }
  public static class FollowedCollections {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public FollowedCollections(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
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
      if ($toString == null) { $toString = "FollowedCollections{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof FollowedCollections) { FollowedCollections that = (FollowedCollections) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<FollowedCollections> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public FollowedCollections map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new FollowedCollections(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String __typename;
    @Nullable final Node node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge(String __typename, Node node) {
      this.__typename = __typename;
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
      if (o instanceof Edge) { Edge that = (Edge) o; return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename)) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (__typename == null) ? 0 : __typename.hashCode();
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
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("seriesCount", "seriesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("moviesCount", "moviesCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String name;
    @Nullable final String description;
    @Nullable final Integer seriesCount;
    @Nullable final Integer moviesCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String id, Integer internalId, String __typename, String name, String description, Integer seriesCount, Integer moviesCount) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.description = description;
      this.seriesCount = seriesCount;
      this.moviesCount = moviesCount;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public String description() { return this.description; }
    public Integer seriesCount() { return this.seriesCount; }
    public Integer moviesCount() { return this.moviesCount; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], name);
        writer.writeString($responseFields[4], description);
        writer.writeInt($responseFields[5], seriesCount);
        writer.writeInt($responseFields[6], moviesCount);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", name=" + name + ", description=" + description + ", seriesCount=" + seriesCount + ", moviesCount=" + moviesCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.seriesCount == null ? that.seriesCount == null : this.seriesCount.equals(that.seriesCount)) && (this.moviesCount == null ? that.moviesCount == null : this.moviesCount.equals(that.moviesCount)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003; h ^= (seriesCount == null) ? 0 : seriesCount.hashCode();
        h *= 1000003; h ^= (moviesCount == null) ? 0 : moviesCount.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final Integer seriesCount = reader.readInt($responseFields[5]);
        final Integer moviesCount = reader.readInt($responseFields[6]);
        return new Node(id, internalId, __typename, name, description, seriesCount, moviesCount);
      }
    }
  }
  public static class PageInfo {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = __typename;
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
      if (o instanceof PageInfo) { PageInfo that = (PageInfo) o; return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename)) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (__typename == null) ? 0 : __typename.hashCode();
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
