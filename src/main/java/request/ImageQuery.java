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

public final class ImageQuery implements Query<ImageQuery.Data, ImageQuery.Data, ImageQuery.Variables> {
  public static final String OPERATION_ID = "b69f520092f305292000911d41293f82d8dcf872b6763abc77f224f7e2f3627f";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query Image($internalId: BigInt) {\n"
        + "  image(internalId: $internalId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    position\n"
        + "    url\n"
        + "    description\n"
        + "    imageText\n"
        + "    relatedEntities {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "Image"; } };
  private final ImageQuery.Variables variables;
  public ImageQuery(@NotNull Input<Object> internalId) {
    Utils.checkNotNull(internalId, "internalId == null");
    this.variables = new ImageQuery.Variables(internalId);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public ImageQuery.Data wrapData(ImageQuery.Data data) { return data; }
  @Override public ImageQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<ImageQuery.Data> responseFieldMapper() { return new ImageQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<ImageQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<ImageQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<ImageQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<ImageQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<Object> internalId = Input.absent();
    Builder() {}
    public Builder internalId(@Nullable Object internalId) { this.internalId = Input.fromNullable(internalId); return this; }
    public Builder internalIdInput(@NotNull Input<Object> internalId) { this.internalId = Utils.checkNotNull(internalId, "internalId == null"); return this; }
    public ImageQuery build() {
      return new ImageQuery(internalId);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<Object> internalId;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<Object> internalId) {
      this.internalId = internalId;
      if (internalId.defined) { this.valueMap.put("internalId", internalId.value); }
    }
    public Input<Object> internalId() { return internalId; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (internalId.defined) { writer.writeCustom("internalId", CustomType.BIGINT, internalId.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("image", "image", new UnmodifiableMapBuilder<String, Object>(1).put("internalId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "internalId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Image image;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Image image) {
      this.image = image;
    }
    public Image image() { return this.image; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], image != null ? image.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "image=" + image + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.image == null ? that.image == null : this.image.equals(that.image)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Image image = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Image>() { @Override public Image read(ResponseReader reader) { return imageFieldMapper.map(reader); } });
        return new Data(image);
      }
    }
  }
  public static class Image {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("imageText", "imageText", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final Integer position;
    @Nullable final String url;
    @Nullable final String description;
    @Nullable final String imageText;
    @Nullable final List<RelatedEntity> relatedEntities;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Image(String __typename, String id, Integer internalId, Integer position, String url, String description, String imageText, List<RelatedEntity> relatedEntities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.position = position;
      this.url = url;
      this.description = description;
      this.imageText = imageText;
      this.relatedEntities = relatedEntities;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public Integer position() { return this.position; }
    public String url() { return this.url; }
    public String description() { return this.description; }
    public String imageText() { return this.imageText; }
    public List<RelatedEntity> relatedEntities() { return this.relatedEntities; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeInt($responseFields[3], position);
        writer.writeString($responseFields[4], url);
        writer.writeString($responseFields[5], description);
        writer.writeString($responseFields[6], imageText);
        writer.writeList($responseFields[7], relatedEntities, new ResponseWriter.ListWriter<RelatedEntity>() { @Override public void write(List<? extends RelatedEntity> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedEntity item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Image{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", position=" + position + ", url=" + url + ", description=" + description + ", imageText=" + imageText + ", relatedEntities=" + relatedEntities + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Image) { Image that = (Image) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.position == null ? that.position == null : this.position.equals(that.position)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.imageText == null ? that.imageText == null : this.imageText.equals(that.imageText)) && (this.relatedEntities == null ? that.relatedEntities == null : this.relatedEntities.equals(that.relatedEntities)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003; h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003; h ^= (imageText == null) ? 0 : imageText.hashCode();
        h *= 1000003; h ^= (relatedEntities == null) ? 0 : relatedEntities.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Image> {
      final RelatedEntity.Mapper relatedEntitiesFieldMapper = new RelatedEntity.Mapper();
      @Override public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final Integer position = reader.readInt($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final String imageText = reader.readString($responseFields[6]);
        final List<RelatedEntity> relatedEntities = reader.readList($responseFields[7], new ResponseReader.ListReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader reader) { return relatedEntitiesFieldMapper.map(reader); } }); } });
        return new Image(__typename, id, internalId, position, url, description, imageText, relatedEntities);
      }
    }
  }
  public static class RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedEntity(String id, Integer internalId, String __typename) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "RelatedEntity{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedEntity) { RelatedEntity that = (RelatedEntity) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<RelatedEntity> {
      @Override public RelatedEntity map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        return new RelatedEntity(id, internalId, __typename);
      }
    }
  }
}
