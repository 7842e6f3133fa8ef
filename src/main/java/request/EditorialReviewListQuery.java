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

public final class EditorialReviewListQuery implements Query<EditorialReviewListQuery.Data, EditorialReviewListQuery.Data, EditorialReviewListQuery.Variables> {
  public static final String OPERATION_ID = "733a7fa26ce79ca8892184fe99f08d80501a0e8f404640d48d2a67d7992ed8f1";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query EditorialReviewList($id: String, $after: String) {\n"
        + "  editorialReviewList(id: $id, after: $after) {\n"
        + "    __typename\n"
        + "    editorialReviews {\n"
        + "      __typename\n"
        + "      rating\n"
        + "      body\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "EditorialReviewList"; } };
  private final EditorialReviewListQuery.Variables variables;
  public EditorialReviewListQuery(@NotNull Input<String> id, @NotNull Input<String> after) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new EditorialReviewListQuery.Variables(id, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public EditorialReviewListQuery.Data wrapData(EditorialReviewListQuery.Data data) { return data; }
  @Override public EditorialReviewListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<EditorialReviewListQuery.Data> responseFieldMapper() { return new EditorialReviewListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<EditorialReviewListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<EditorialReviewListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<EditorialReviewListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<EditorialReviewListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public EditorialReviewListQuery build() {
      return new EditorialReviewListQuery(id, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id, Input<String> after) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public Input<String> id() { return id; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("editorialReviewList", "editorialReviewList", new UnmodifiableMapBuilder<String, Object>(2).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final EditorialReviewList editorialReviewList;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(EditorialReviewList editorialReviewList) {
      this.editorialReviewList = editorialReviewList;
    }
    public EditorialReviewList editorialReviewList() { return this.editorialReviewList; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], editorialReviewList != null ? editorialReviewList.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "editorialReviewList=" + editorialReviewList + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.editorialReviewList == null ? that.editorialReviewList == null : this.editorialReviewList.equals(that.editorialReviewList)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (editorialReviewList == null) ? 0 : editorialReviewList.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final EditorialReviewList.Mapper editorialReviewListFieldMapper = new EditorialReviewList.Mapper();
      @Override public Data map(ResponseReader reader) {
        final EditorialReviewList editorialReviewList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<EditorialReviewList>() { @Override public EditorialReviewList read(ResponseReader reader) { return editorialReviewListFieldMapper.map(reader); } });
        return new Data(editorialReviewList);
      }
    }
  }
  public static class EditorialReviewList {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("editorialReviews", "editorialReviews", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<EditorialReview> editorialReviews;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public EditorialReviewList(String __typename, List<EditorialReview> editorialReviews) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.editorialReviews = editorialReviews;
    }
    public String __typename() { return this.__typename; }
    public List<EditorialReview> editorialReviews() { return this.editorialReviews; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], editorialReviews, new ResponseWriter.ListWriter<EditorialReview>() { @Override public void write(List<? extends EditorialReview> items, ResponseWriter.ListItemWriter listItemWriter) { for (EditorialReview item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "EditorialReviewList{" + "__typename=" + __typename + ", editorialReviews=" + editorialReviews + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof EditorialReviewList) { EditorialReviewList that = (EditorialReviewList) o; return this.__typename.equals(that.__typename) && (this.editorialReviews == null ? that.editorialReviews == null : this.editorialReviews.equals(that.editorialReviews)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (editorialReviews == null) ? 0 : editorialReviews.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<EditorialReviewList> {
      final EditorialReview.Mapper editorialReviewsFieldMapper = new EditorialReview.Mapper();
      @Override public EditorialReviewList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<EditorialReview> editorialReviews = reader.readList($responseFields[1], new ResponseReader.ListReader<EditorialReview>() { @Override public EditorialReview read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<EditorialReview>() { @Override public EditorialReview read(ResponseReader reader) { return editorialReviewsFieldMapper.map(reader); } }); } });
        return new EditorialReviewList(__typename, editorialReviews);
      }
    }
  }
  public static class EditorialReview {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("body", "body", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Double rating;
    @Nullable final Object body;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public EditorialReview(String __typename, Double rating, Object body) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rating = rating;
      this.body = body;
    }
    public String __typename() { return this.__typename; }
    public Double rating() { return this.rating; }
    public Object body() { return this.body; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], rating);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], body);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "EditorialReview{" + "__typename=" + __typename + ", rating=" + rating + ", body=" + body + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof EditorialReview) { EditorialReview that = (EditorialReview) o; return this.__typename.equals(that.__typename) && (this.rating == null ? that.rating == null : this.rating.equals(that.rating)) && (this.body == null ? that.body == null : this.body.equals(that.body)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003; h ^= (body == null) ? 0 : body.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<EditorialReview> {
      @Override public EditorialReview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double rating = reader.readDouble($responseFields[1]);
        final Object body = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new EditorialReview(__typename, rating, body);
      }
    }
  }
}
