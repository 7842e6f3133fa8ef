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

public final class ProductQuery implements Query<ProductQuery.Data, ProductQuery.Data, ProductQuery.Variables> {
  public static final String OPERATION_ID = "c61eebe232a8643d78400d6a47e5a57cf087cece9b108ab6cf3663f052efe508";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query Product($id: String) {\n"
        + "  product(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    content\n"
        + "    data {\n"
        + "      __typename\n"
        + "      editor\n"
        + "      specification\n"
        + "      dvdRegion\n"
        + "    }\n"
        + "    definition\n"
        + "    format {\n"
        + "      __typename\n"
        + "      audio\n"
        + "      subtitle\n"
        + "      video\n"
        + "    }\n"
        + "    image {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      position\n"
        + "      url\n"
        + "      description\n"
        + "      imageText\n"
        + "    }\n"
        + "    name\n"
        + "    offers {\n"
        + "      __typename\n"
        + "      displayPrice\n"
        + "      price\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      genres\n"
        + "      imagesCount\n"
        + "      languages\n"
        + "      newsCount\n"
        + "      status\n"
        + "      synopsisLong\n"
        + "      universe\n"
        + "      videosCount\n"
        + "    }\n"
        + "    releasedAt\n"
        + "    tags {\n"
        + "      __typename\n"
        + "      list\n"
        + "    }\n"
        + "    type\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "Product"; } };
  private final ProductQuery.Variables variables;
  public ProductQuery(@NotNull Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new ProductQuery.Variables(id);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public ProductQuery.Data wrapData(ProductQuery.Data data) { return data; }
  @Override public ProductQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<ProductQuery.Data> responseFieldMapper() { return new ProductQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<ProductQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<ProductQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<ProductQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<ProductQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public ProductQuery build() {
      return new ProductQuery(id);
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
    static final ResponseField[] $responseFields = {ResponseField.forObject("product", "product", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Product product;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Product product) {
      this.product = product;
    }
    public Product product() { return this.product; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], product != null ? product.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "product=" + product + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.product == null ? that.product == null : this.product.equals(that.product)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (product == null) ? 0 : product.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Product.Mapper productFieldMapper = new Product.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Product product = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Product>() { @Override public Product read(ResponseReader reader) { return productFieldMapper.map(reader); } });
        return new Data(product);
      }
    }
  }
  public static class Product {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("definition", "definition", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("format", "format", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("offers", "offers", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("releasedAt", "releasedAt", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final String content;
    @Nullable final Data1 data;
    @Nullable final String definition;
    @Nullable final Format format;
    @Nullable final Image image;
    @Nullable final String name;
    @Nullable final List<Offer> offers;
    @Nullable final List<RelatedEntity> relatedEntities;
    @Nullable final String releasedAt;
    @Nullable final List<Tag> tags;
    @Nullable final String type;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Product(String __typename, String id, Integer internalId, String content, Data1 data, String definition, Format format, Image image, String name, List<Offer> offers, List<RelatedEntity> relatedEntities, String releasedAt, List<Tag> tags, String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.content = content;
      this.data = data;
      this.definition = definition;
      this.format = format;
      this.image = image;
      this.name = name;
      this.offers = offers;
      this.relatedEntities = relatedEntities;
      this.releasedAt = releasedAt;
      this.tags = tags;
      this.type = type;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String content() { return this.content; }
    public Data1 data() { return this.data; }
    public String definition() { return this.definition; }
    public Format format() { return this.format; }
    public Image image() { return this.image; }
    public String name() { return this.name; }
    public List<Offer> offers() { return this.offers; }
    public List<RelatedEntity> relatedEntities() { return this.relatedEntities; }
    public String releasedAt() { return this.releasedAt; }
    public List<Tag> tags() { return this.tags; }
    public String type() { return this.type; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeString($responseFields[3], content);
        writer.writeObject($responseFields[4], data != null ? data.marshaller() : null);
        writer.writeString($responseFields[5], definition);
        writer.writeObject($responseFields[6], format != null ? format.marshaller() : null);
        writer.writeObject($responseFields[7], image != null ? image.marshaller() : null);
        writer.writeString($responseFields[8], name);
        writer.writeList($responseFields[9], offers, new ResponseWriter.ListWriter<Offer>() { @Override public void write(List<? extends Offer> items, ResponseWriter.ListItemWriter listItemWriter) { for (Offer item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeList($responseFields[10], relatedEntities, new ResponseWriter.ListWriter<RelatedEntity>() { @Override public void write(List<? extends RelatedEntity> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedEntity item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeString($responseFields[11], releasedAt);
        writer.writeList($responseFields[12], tags, new ResponseWriter.ListWriter<Tag>() { @Override public void write(List<? extends Tag> items, ResponseWriter.ListItemWriter listItemWriter) { for (Tag item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeString($responseFields[13], type);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Product{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", content=" + content + ", data=" + data + ", definition=" + definition + ", format=" + format + ", image=" + image + ", name=" + name + ", offers=" + offers + ", relatedEntities=" + relatedEntities + ", releasedAt=" + releasedAt + ", tags=" + tags + ", type=" + type + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Product) { Product that = (Product) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.content == null ? that.content == null : this.content.equals(that.content)) && (this.data == null ? that.data == null : this.data.equals(that.data)) && (this.definition == null ? that.definition == null : this.definition.equals(that.definition)) && (this.format == null ? that.format == null : this.format.equals(that.format)) && (this.image == null ? that.image == null : this.image.equals(that.image)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.offers == null ? that.offers == null : this.offers.equals(that.offers)) && (this.relatedEntities == null ? that.relatedEntities == null : this.relatedEntities.equals(that.relatedEntities)) && (this.releasedAt == null ? that.releasedAt == null : this.releasedAt.equals(that.releasedAt)) && (this.tags == null ? that.tags == null : this.tags.equals(that.tags)) && (this.type == null ? that.type == null : this.type.equals(that.type)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003; h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003; h ^= (definition == null) ? 0 : definition.hashCode();
        h *= 1000003; h ^= (format == null) ? 0 : format.hashCode();
        h *= 1000003; h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (offers == null) ? 0 : offers.hashCode();
        h *= 1000003; h ^= (relatedEntities == null) ? 0 : relatedEntities.hashCode();
        h *= 1000003; h ^= (releasedAt == null) ? 0 : releasedAt.hashCode();
        h *= 1000003; h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Product> {
      final Data1.Mapper dataFieldMapper = new Data1.Mapper();
      final Format.Mapper formatFieldMapper = new Format.Mapper();
      final Image.Mapper imageFieldMapper = new Image.Mapper();
      final Offer.Mapper offersFieldMapper = new Offer.Mapper();
      final RelatedEntity.Mapper relatedEntitiesFieldMapper = new RelatedEntity.Mapper();
      final Tag.Mapper tagsFieldMapper = new Tag.Mapper();
      @Override public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final Data1 data = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Data1>() { @Override public Data1 read(ResponseReader reader) { return dataFieldMapper.map(reader); } });
        final String definition = reader.readString($responseFields[5]);
        final Format format = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Format>() { @Override public Format read(ResponseReader reader) { return formatFieldMapper.map(reader); } });
        final Image image = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Image>() { @Override public Image read(ResponseReader reader) { return imageFieldMapper.map(reader); } });
        final String name = reader.readString($responseFields[8]);
        final List<Offer> offers = reader.readList($responseFields[9], new ResponseReader.ListReader<Offer>() { @Override public Offer read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Offer>() { @Override public Offer read(ResponseReader reader) { return offersFieldMapper.map(reader); } }); } });
        final List<RelatedEntity> relatedEntities = reader.readList($responseFields[10], new ResponseReader.ListReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader reader) { return relatedEntitiesFieldMapper.map(reader); } }); } });
        final String releasedAt = reader.readString($responseFields[11]);
        final List<Tag> tags = reader.readList($responseFields[12], new ResponseReader.ListReader<Tag>() { @Override public Tag read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() { @Override public Tag read(ResponseReader reader) { return tagsFieldMapper.map(reader); } }); } });
        final String type = reader.readString($responseFields[13]);
        return new Product(__typename, id, internalId, content, data, definition, format, image, name, offers, relatedEntities, releasedAt, tags, type);
      }
    }
  }
  public static class Tag {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<String> list;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Tag(String __typename, List<String> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = list;
    }
    public String __typename() { return this.__typename; }
    public List<String> list() { return this.list; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Tag{" + "__typename=" + __typename + ", list=" + list + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Tag) { Tag that = (Tag) o; return this.__typename.equals(that.__typename) && (this.list == null ? that.list == null : this.list.equals(that.list)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Tag> {
      @Override public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<String> list = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        return new Tag(__typename, list);
      }
    }
  }
  public static class RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("imagesCount", "imagesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("languages", "languages", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("newsCount", "newsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("synopsisLong", "synopsisLong", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("universe", "universe", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("videosCount", "videosCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final List<String> genres;
    @Nullable final Integer imagesCount;
    @Nullable final List<String> languages;
    @Nullable final Integer newsCount;
    @Nullable final String status;
    @Nullable final String synopsisLong;
    @Nullable final String universe;
    @Nullable final Integer videosCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedEntity(String id, Integer internalId, String __typename, List<String> genres, Integer imagesCount, List<String> languages, Integer newsCount, String status, String synopsisLong, String universe, Integer videosCount) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.genres = genres;
      this.imagesCount = imagesCount;
      this.languages = languages;
      this.newsCount = newsCount;
      this.status = status;
      this.synopsisLong = synopsisLong;
      this.universe = universe;
      this.videosCount = videosCount;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public List<String> genres() { return this.genres; }
    public Integer imagesCount() { return this.imagesCount; }
    public List<String> languages() { return this.languages; }
    public Integer newsCount() { return this.newsCount; }
    public String status() { return this.status; }
    public String synopsisLong() { return this.synopsisLong; }
    public String universe() { return this.universe; }
    public Integer videosCount() { return this.videosCount; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeList($responseFields[3], genres, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[4], imagesCount);
        writer.writeList($responseFields[5], languages, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[6], newsCount);
        writer.writeString($responseFields[7], status);
        writer.writeString($responseFields[8], synopsisLong);
        writer.writeString($responseFields[9], universe);
        writer.writeInt($responseFields[10], videosCount);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "RelatedEntity{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", genres=" + genres + ", imagesCount=" + imagesCount + ", languages=" + languages + ", newsCount=" + newsCount + ", status=" + status + ", synopsisLong=" + synopsisLong + ", universe=" + universe + ", videosCount=" + videosCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedEntity) { RelatedEntity that = (RelatedEntity) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.genres == null ? that.genres == null : this.genres.equals(that.genres)) && (this.imagesCount == null ? that.imagesCount == null : this.imagesCount.equals(that.imagesCount)) && (this.languages == null ? that.languages == null : this.languages.equals(that.languages)) && (this.newsCount == null ? that.newsCount == null : this.newsCount.equals(that.newsCount)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.synopsisLong == null ? that.synopsisLong == null : this.synopsisLong.equals(that.synopsisLong)) && (this.universe == null ? that.universe == null : this.universe.equals(that.universe)) && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (genres == null) ? 0 : genres.hashCode();
        h *= 1000003; h ^= (imagesCount == null) ? 0 : imagesCount.hashCode();
        h *= 1000003; h ^= (languages == null) ? 0 : languages.hashCode();
        h *= 1000003; h ^= (newsCount == null) ? 0 : newsCount.hashCode();
        h *= 1000003; h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003; h ^= (synopsisLong == null) ? 0 : synopsisLong.hashCode();
        h *= 1000003; h ^= (universe == null) ? 0 : universe.hashCode();
        h *= 1000003; h ^= (videosCount == null) ? 0 : videosCount.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<RelatedEntity> {
      @Override public RelatedEntity map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final List<String> genres = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer imagesCount = reader.readInt($responseFields[4]);
        final List<String> languages = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer newsCount = reader.readInt($responseFields[6]);
        final String status = reader.readString($responseFields[7]);
        final String synopsisLong = reader.readString($responseFields[8]);
        final String universe = reader.readString($responseFields[9]);
        final Integer videosCount = reader.readInt($responseFields[10]);
        return new RelatedEntity(id, internalId, __typename, genres, imagesCount, languages, newsCount, status, synopsisLong, universe, videosCount);
      }
    }
  }
  public static class Offer {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("displayPrice", "displayPrice", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String displayPrice;
    @Nullable final Double price;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Offer(String __typename, String displayPrice, Double price, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.displayPrice = displayPrice;
      this.price = price;
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String displayPrice() { return this.displayPrice; }
    public Double price() { return this.price; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], displayPrice);
        writer.writeDouble($responseFields[2], price);
        writer.writeString($responseFields[3], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Offer{" + "__typename=" + __typename + ", displayPrice=" + displayPrice + ", price=" + price + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Offer) { Offer that = (Offer) o; return this.__typename.equals(that.__typename) && (this.displayPrice == null ? that.displayPrice == null : this.displayPrice.equals(that.displayPrice)) && (this.price == null ? that.price == null : this.price.equals(that.price)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (displayPrice == null) ? 0 : displayPrice.hashCode();
        h *= 1000003; h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Offer> {
      @Override public Offer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String displayPrice = reader.readString($responseFields[1]);
        final Double price = reader.readDouble($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new Offer(__typename, displayPrice, price, url);
      }
    }
  }
  public static class Image {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("imageText", "imageText", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final Integer position;
    @Nullable final String url;
    @Nullable final String description;
    @Nullable final String imageText;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Image(String id, Integer internalId, String __typename, Integer position, String url, String description, String imageText) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.position = position;
      this.url = url;
      this.description = description;
      this.imageText = imageText;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public Integer position() { return this.position; }
    public String url() { return this.url; }
    public String description() { return this.description; }
    public String imageText() { return this.imageText; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeInt($responseFields[3], position);
        writer.writeString($responseFields[4], url);
        writer.writeString($responseFields[5], description);
        writer.writeString($responseFields[6], imageText);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Image{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", position=" + position + ", url=" + url + ", description=" + description + ", imageText=" + imageText + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Image) { Image that = (Image) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.position == null ? that.position == null : this.position.equals(that.position)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.imageText == null ? that.imageText == null : this.imageText.equals(that.imageText)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003; h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003; h ^= (imageText == null) ? 0 : imageText.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override public Image map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final Integer position = reader.readInt($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final String imageText = reader.readString($responseFields[6]);
        return new Image(id, internalId, __typename, position, url, description, imageText);
      }
    }
  }
  public static class Format {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("audio", "audio", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<String> audio;
    @Nullable final String subtitle;
    @Nullable final String video;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Format(String __typename, List<String> audio, String subtitle, String video) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.audio = audio;
      this.subtitle = subtitle;
      this.video = video;
    }
    public String __typename() { return this.__typename; }
    public List<String> audio() { return this.audio; }
    public String subtitle() { return this.subtitle; }
    public String video() { return this.video; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], audio, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeString($responseFields[2], subtitle);
        writer.writeString($responseFields[3], video);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Format{" + "__typename=" + __typename + ", audio=" + audio + ", subtitle=" + subtitle + ", video=" + video + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Format) { Format that = (Format) o; return this.__typename.equals(that.__typename) && (this.audio == null ? that.audio == null : this.audio.equals(that.audio)) && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle)) && (this.video == null ? that.video == null : this.video.equals(that.video)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (audio == null) ? 0 : audio.hashCode();
        h *= 1000003; h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003; h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Format> {
      @Override public Format map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<String> audio = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final String subtitle = reader.readString($responseFields[2]);
        final String video = reader.readString($responseFields[3]);
        return new Format(__typename, audio, subtitle, video);
      }
    }
  }
  public static class Data1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("editor", "editor", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("specification", "specification", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("dvdRegion", "dvdRegion", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String editor;
    @Nullable final String specification;
    @Nullable final String dvdRegion;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data1(String __typename, String editor, String specification, String dvdRegion) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.editor = editor;
      this.specification = specification;
      this.dvdRegion = dvdRegion;
    }
    public String __typename() { return this.__typename; }
    public String editor() { return this.editor; }
    public String specification() { return this.specification; }
    public String dvdRegion() { return this.dvdRegion; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], editor);
        writer.writeString($responseFields[2], specification);
        writer.writeString($responseFields[3], dvdRegion);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data1{" + "__typename=" + __typename + ", editor=" + editor + ", specification=" + specification + ", dvdRegion=" + dvdRegion + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data1) { Data1 that = (Data1) o; return this.__typename.equals(that.__typename) && (this.editor == null ? that.editor == null : this.editor.equals(that.editor)) && (this.specification == null ? that.specification == null : this.specification.equals(that.specification)) && (this.dvdRegion == null ? that.dvdRegion == null : this.dvdRegion.equals(that.dvdRegion)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (editor == null) ? 0 : editor.hashCode();
        h *= 1000003; h ^= (specification == null) ? 0 : specification.hashCode();
        h *= 1000003; h ^= (dvdRegion == null) ? 0 : dvdRegion.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String editor = reader.readString($responseFields[1]);
        final String specification = reader.readString($responseFields[2]);
        final String dvdRegion = reader.readString($responseFields[3]);
        return new Data1(__typename, editor, specification, dvdRegion);
      }
    }
  }
}
