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

public final class PersonListQuery implements Query<PersonListQuery.Data, PersonListQuery.Data, PersonListQuery.Variables> {
  public static final String OPERATION_ID = "4ce320f2716a7e7a3d28266c9a168a1352789eac4d650b003cbfa530ef670b63";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query PersonList($first: Int, $order: [PersonSorting], $after: String) {\n"
        + "  personList(first: $first, order: $order, after: $after) {\n"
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
        + "        biography\n"
        + "        birthDate\n"
        + "        birthPlace\n"
        + "        deathDate\n"
        + "        deathPlace\n"
        + "        firstName\n"
        + "        gender\n"
        + "        lastName\n"
        + "        newsCount\n"
        + "        videosCount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "PersonList"; } };
  private final PersonListQuery.Variables variables;
  public PersonListQuery(@NotNull Input<Integer> first, @NotNull Input<List<PersonSorting>> order, @NotNull Input<String> after) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new PersonListQuery.Variables(first, order, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public PersonListQuery.Data wrapData(PersonListQuery.Data data) { return data; }
  @Override public PersonListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<PersonListQuery.Data> responseFieldMapper() { return new PersonListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<PersonListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<PersonListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<PersonListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<PersonListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<Integer> first = Input.absent();
    private Input<List<PersonSorting>> order = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder first(@Nullable Integer first) { this.first = Input.fromNullable(first); return this; }
    public Builder firstInput(@NotNull Input<Integer> first) { this.first = Utils.checkNotNull(first, "first == null"); return this; }
    public Builder order(@Nullable List<PersonSorting> order) { this.order = Input.fromNullable(order); return this; }
    public Builder orderInput(@NotNull Input<List<PersonSorting>> order) { this.order = Utils.checkNotNull(order, "order == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public PersonListQuery build() {
      return new PersonListQuery(first, order, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> first;
    private final Input<List<PersonSorting>> order;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<Integer> first, Input<List<PersonSorting>> order, Input<String> after) {
      this.first = first;
      if (first.defined) { this.valueMap.put("first", first.value); }
      this.order = order;
      if (order.defined) { this.valueMap.put("order", order.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public Input<Integer> first() { return first; }
    public Input<List<PersonSorting>> order() { return order; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (first.defined) { writer.writeInt("first", first.value); }
        if (order.defined) { writer.writeList("order", order.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (PersonSorting $item : order.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("personList", "personList", new UnmodifiableMapBuilder<String, Object>(3).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "first").build()).put("order", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "order").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final PersonList personList;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(PersonList personList) {
      this.personList = personList;
    }
    public PersonList personList() { return this.personList; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], personList != null ? personList.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "personList=" + personList + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.personList == null ? that.personList == null : this.personList.equals(that.personList)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (personList == null) ? 0 : personList.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PersonList.Mapper personListFieldMapper = new PersonList.Mapper();
      @Override public Data map(ResponseReader reader) {
        final PersonList personList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PersonList>() { @Override public PersonList read(ResponseReader reader) { return personListFieldMapper.map(reader); } });
        return new Data(personList);
      }
    }
  }
  public static class PersonList {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PersonList(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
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
      if ($toString == null) { $toString = "PersonList{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PersonList) { PersonList that = (PersonList) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<PersonList> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public PersonList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new PersonList(__typename, totalCount, pageInfo, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("biography", "biography", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("birthDate", "birthDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("birthPlace", "birthPlace", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("deathDate", "deathDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("deathPlace", "deathPlace", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("newsCount", "newsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("videosCount", "videosCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String biography;
    @Nullable final String birthDate;
    @Nullable final String birthPlace;
    @Nullable final String deathDate;
    @Nullable final String deathPlace;
    @Nullable final String firstName;
    @Nullable final String gender;
    @Nullable final String lastName;
    @Nullable final Integer newsCount;
    @Nullable final Integer videosCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String id, Integer internalId, String __typename, String biography, String birthDate, String birthPlace, String deathDate, String deathPlace, String firstName, String gender, String lastName, Integer newsCount, Integer videosCount) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.biography = biography;
      this.birthDate = birthDate;
      this.birthPlace = birthPlace;
      this.deathDate = deathDate;
      this.deathPlace = deathPlace;
      this.firstName = firstName;
      this.gender = gender;
      this.lastName = lastName;
      this.newsCount = newsCount;
      this.videosCount = videosCount;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String biography() { return this.biography; }
    public String birthDate() { return this.birthDate; }
    public String birthPlace() { return this.birthPlace; }
    public String deathDate() { return this.deathDate; }
    public String deathPlace() { return this.deathPlace; }
    public String firstName() { return this.firstName; }
    public String gender() { return this.gender; }
    public String lastName() { return this.lastName; }
    public Integer newsCount() { return this.newsCount; }
    public Integer videosCount() { return this.videosCount; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], biography);
        writer.writeString($responseFields[4], birthDate);
        writer.writeString($responseFields[5], birthPlace);
        writer.writeString($responseFields[6], deathDate);
        writer.writeString($responseFields[7], deathPlace);
        writer.writeString($responseFields[8], firstName);
        writer.writeString($responseFields[9], gender);
        writer.writeString($responseFields[10], lastName);
        writer.writeInt($responseFields[11], newsCount);
        writer.writeInt($responseFields[12], videosCount);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", biography=" + biography + ", birthDate=" + birthDate + ", birthPlace=" + birthPlace + ", deathDate=" + deathDate + ", deathPlace=" + deathPlace + ", firstName=" + firstName + ", gender=" + gender + ", lastName=" + lastName + ", newsCount=" + newsCount + ", videosCount=" + videosCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.biography == null ? that.biography == null : this.biography.equals(that.biography)) && (this.birthDate == null ? that.birthDate == null : this.birthDate.equals(that.birthDate)) && (this.birthPlace == null ? that.birthPlace == null : this.birthPlace.equals(that.birthPlace)) && (this.deathDate == null ? that.deathDate == null : this.deathDate.equals(that.deathDate)) && (this.deathPlace == null ? that.deathPlace == null : this.deathPlace.equals(that.deathPlace)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.gender == null ? that.gender == null : this.gender.equals(that.gender)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)) && (this.newsCount == null ? that.newsCount == null : this.newsCount.equals(that.newsCount)) && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (biography == null) ? 0 : biography.hashCode();
        h *= 1000003; h ^= (birthDate == null) ? 0 : birthDate.hashCode();
        h *= 1000003; h ^= (birthPlace == null) ? 0 : birthPlace.hashCode();
        h *= 1000003; h ^= (deathDate == null) ? 0 : deathDate.hashCode();
        h *= 1000003; h ^= (deathPlace == null) ? 0 : deathPlace.hashCode();
        h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003; h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003; h ^= (newsCount == null) ? 0 : newsCount.hashCode();
        h *= 1000003; h ^= (videosCount == null) ? 0 : videosCount.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String biography = reader.readString($responseFields[3]);
        final String birthDate = reader.readString($responseFields[4]);
        final String birthPlace = reader.readString($responseFields[5]);
        final String deathDate = reader.readString($responseFields[6]);
        final String deathPlace = reader.readString($responseFields[7]);
        final String firstName = reader.readString($responseFields[8]);
        final String gender = reader.readString($responseFields[9]);
        final String lastName = reader.readString($responseFields[10]);
        final Integer newsCount = reader.readInt($responseFields[11]);
        final Integer videosCount = reader.readInt($responseFields[12]);
        return new Node(id, internalId, __typename, biography, birthDate, birthPlace, deathDate, deathPlace, firstName, gender, lastName, newsCount, videosCount);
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
