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

public final class MACSuggestedFolloweesListQuery implements Query<MACSuggestedFolloweesListQuery.Data, MACSuggestedFolloweesListQuery.Data, MACSuggestedFolloweesListQuery.Variables> {
  public static final String OPERATION_ID = "d7a88dd3c4f378dd9737eb4264301cb9e599a35dd5ca9f46e9f50fe8b9428e73";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MACSuggestedFolloweesList($userId: String, $count: Int, $after: String) {\n"
        + "  user(id: $userId) {\n"
        + "    __typename\n"
        + "    social {\n"
        + "      __typename\n"
        + "      suggestedFollowees(first: $count, after: $after) {\n"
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
        + "            nickname\n"
        + "            email\n"
        + "            gender\n"
        + "            creationDate\n"
        + "            mainAvatar\n"
        + "            legacyId\n"
        + "            isClub300Member\n"
        + "            sharingPreferences\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MACSuggestedFolloweesList"; } };
  private final MACSuggestedFolloweesListQuery.Variables variables;
  public MACSuggestedFolloweesListQuery(@NotNull Input<String> userId, @NotNull Input<Integer> count, @NotNull Input<String> after) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(count, "count == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new MACSuggestedFolloweesListQuery.Variables(userId, count, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MACSuggestedFolloweesListQuery.Data wrapData(MACSuggestedFolloweesListQuery.Data data) { return data; }
  @Override public MACSuggestedFolloweesListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MACSuggestedFolloweesListQuery.Data> responseFieldMapper() { return new MACSuggestedFolloweesListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MACSuggestedFolloweesListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MACSuggestedFolloweesListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MACSuggestedFolloweesListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MACSuggestedFolloweesListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> userId = Input.absent();
    private Input<Integer> count = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder userId(@Nullable String userId) { this.userId = Input.fromNullable(userId); return this; }
    public Builder userIdInput(@NotNull Input<String> userId) { this.userId = Utils.checkNotNull(userId, "userId == null"); return this; }
    public Builder count(@Nullable Integer count) { this.count = Input.fromNullable(count); return this; }
    public Builder countInput(@NotNull Input<Integer> count) { this.count = Utils.checkNotNull(count, "count == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public MACSuggestedFolloweesListQuery build() {
      return new MACSuggestedFolloweesListQuery(userId, count, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> userId;
    private final Input<Integer> count;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> userId, Input<Integer> count, Input<String> after) {
      this.userId = userId;
      if (userId.defined) { this.valueMap.put("userId", userId.value); }
      this.count = count;
      if (count.defined) { this.valueMap.put("count", count.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public Input<String> userId() { return userId; }
    public Input<Integer> count() { return count; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (userId.defined) { writer.writeString("userId", userId.value); }
        if (count.defined) { writer.writeInt("count", count.value); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    static final ResponseField $socialField = ResponseField.forObject("social", "social", null, true, Collections.<ResponseField.Condition>emptyList());
    static final ResponseField $suggestedFolloweesField = ResponseField.forObject("suggestedFollowees", "suggestedFollowees", new UnmodifiableMapBuilder<String, Object>(2).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "count").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList());
    @Nullable final SuggestedFollowees suggestedFollowees;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(SuggestedFollowees suggestedFollowees) {
      this.suggestedFollowees = suggestedFollowees;
    }
    public SuggestedFollowees suggestedFollowees() { return this.suggestedFollowees; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter userWriter) {
          userWriter.writeObject($socialField, new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter socialWriter) {
            socialWriter.writeObject($suggestedFolloweesField, suggestedFollowees != null ? suggestedFollowees.marshaller() : null);
          } });
        } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "suggestedFollowees=" + suggestedFollowees + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.suggestedFollowees == null ? that.suggestedFollowees == null : this.suggestedFollowees.equals(that.suggestedFollowees)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (suggestedFollowees == null) ? 0 : suggestedFollowees.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SuggestedFollowees.Mapper suggestedFolloweesFieldMapper = new SuggestedFollowees.Mapper();
      @Override public Data map(ResponseReader reader) {
        final SuggestedFollowees suggestedFollowees = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SuggestedFollowees>() { @Override public SuggestedFollowees read(ResponseReader userReader) { return userReader.readObject($socialField, new ResponseReader.ObjectReader<SuggestedFollowees>() { @Override public SuggestedFollowees read(ResponseReader socialReader) { return socialReader.readObject($suggestedFolloweesField, new ResponseReader.ObjectReader<SuggestedFollowees>() { @Override public SuggestedFollowees read(ResponseReader reader) { return suggestedFolloweesFieldMapper.map(reader); } }); } }); } });
        return new Data(suggestedFollowees);
      }
    }
  }
  public static class SuggestedFollowees {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SuggestedFollowees(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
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
      if ($toString == null) { $toString = "SuggestedFollowees{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SuggestedFollowees) { SuggestedFollowees that = (SuggestedFollowees) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<SuggestedFollowees> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public SuggestedFollowees map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new SuggestedFollowees(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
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
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("nickname", "nickname", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("creationDate", "creationDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("mainAvatar", "mainAvatar", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("legacyId", "legacyId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isClub300Member", "isClub300Member", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("sharingPreferences", "sharingPreferences", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String nickname;
    @Nullable final String email;
    @Nullable final String gender;
    @Nullable final String creationDate;
    @Nullable final String mainAvatar;
    @Nullable final String legacyId;
    @Nullable final Boolean isClub300Member;
    @Nullable final String sharingPreferences;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String id, Integer internalId, String __typename, String nickname, String email, String gender, String creationDate, String mainAvatar, String legacyId, Boolean isClub300Member, String sharingPreferences) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nickname = nickname;
      this.email = email;
      this.gender = gender;
      this.creationDate = creationDate;
      this.mainAvatar = mainAvatar;
      this.legacyId = legacyId;
      this.isClub300Member = isClub300Member;
      this.sharingPreferences = sharingPreferences;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String nickname() { return this.nickname; }
    public String email() { return this.email; }
    public String gender() { return this.gender; }
    public String creationDate() { return this.creationDate; }
    public String mainAvatar() { return this.mainAvatar; }
    public String legacyId() { return this.legacyId; }
    public Boolean isClub300Member() { return this.isClub300Member; }
    public String sharingPreferences() { return this.sharingPreferences; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], nickname);
        writer.writeString($responseFields[4], email);
        writer.writeString($responseFields[5], gender);
        writer.writeString($responseFields[6], creationDate);
        writer.writeString($responseFields[7], mainAvatar);
        writer.writeString($responseFields[8], legacyId);
        writer.writeBoolean($responseFields[9], isClub300Member);
        writer.writeString($responseFields[10], sharingPreferences);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", nickname=" + nickname + ", email=" + email + ", gender=" + gender + ", creationDate=" + creationDate + ", mainAvatar=" + mainAvatar + ", legacyId=" + legacyId + ", isClub300Member=" + isClub300Member + ", sharingPreferences=" + sharingPreferences + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname)) && (this.email == null ? that.email == null : this.email.equals(that.email)) && (this.gender == null ? that.gender == null : this.gender.equals(that.gender)) && (this.creationDate == null ? that.creationDate == null : this.creationDate.equals(that.creationDate)) && (this.mainAvatar == null ? that.mainAvatar == null : this.mainAvatar.equals(that.mainAvatar)) && (this.legacyId == null ? that.legacyId == null : this.legacyId.equals(that.legacyId)) && (this.isClub300Member == null ? that.isClub300Member == null : this.isClub300Member.equals(that.isClub300Member)) && (this.sharingPreferences == null ? that.sharingPreferences == null : this.sharingPreferences.equals(that.sharingPreferences)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003; h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003; h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003; h ^= (creationDate == null) ? 0 : creationDate.hashCode();
        h *= 1000003; h ^= (mainAvatar == null) ? 0 : mainAvatar.hashCode();
        h *= 1000003; h ^= (legacyId == null) ? 0 : legacyId.hashCode();
        h *= 1000003; h ^= (isClub300Member == null) ? 0 : isClub300Member.hashCode();
        h *= 1000003; h ^= (sharingPreferences == null) ? 0 : sharingPreferences.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String nickname = reader.readString($responseFields[3]);
        final String email = reader.readString($responseFields[4]);
        final String gender = reader.readString($responseFields[5]);
        final String creationDate = reader.readString($responseFields[6]);
        final String mainAvatar = reader.readString($responseFields[7]);
        final String legacyId = reader.readString($responseFields[8]);
        final Boolean isClub300Member = reader.readBoolean($responseFields[9]);
        final String sharingPreferences = reader.readString($responseFields[10]);
        return new Node(id, internalId, __typename, nickname, email, gender, creationDate, mainAvatar, legacyId, isClub300Member, sharingPreferences);
      }
    }
  }
  public static class PageInfo {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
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
