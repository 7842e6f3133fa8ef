/*
 * Holds one news item read from a GraphQL response and can write it back out. The outer class
 * keeps the top-level fields, and nested classes model the sub-objects: publication, picture,
 * pages with their body and related entities, and slides. Each class owns a `$responseFields`
 * table. Its `Mapper` reads fields in table order through a `ResponseReader`, and its
 * `marshaller()` writes them in the same order through a `ResponseWriter`. Nested mappers and
 * marshallers call one another down the object tree. Every class is immutable after construction
 * and caches its `toString` and `hashCode` in volatile fields on first use.
 */
package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;
import request.type.NewsCategory;

/**
 * Implementing `GraphqlFragment` lets Apollo treat this class as a reusable fragment. It can then
 * be built by `Mapper` from any response that spreads `NewsListFragmentLight` and written back
 * through `marshaller()`.
 */
public class NewsListFragmentLight implements GraphqlFragment {
  /**
   * This is the fragment text sent with queries that use it. Each field selected here must have a
   * matching entry in `$responseFields` with the same name, because the reader looks values up in
   * the response by those names. The five spreads at the bottom are the inputs that
   * `RelatedEntity.Fragments` later resolves.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment NewsListFragmentLight on News {\n" +
          "  __typename\n" +
          "  id\n" +
          "  internalId\n" +
          "  publication {\n" +
          "    __typename\n" +
          "    startsAt\n" +
          "  }\n" +
          "  title\n" +
          "  categories\n" +
          "  picture {\n" +
          "    __typename\n" +
          "    id\n" +
          "    url\n" +
          "  }\n" +
          "  pages {\n" +
          "    __typename\n" +
          "    body_json {\n" +
          "      __typename\n" +
          "      relatedEntities {\n" +
          "        __typename\n" +
          "        ...NewsMovieFragmentVeryLight\n" +
          "        ...NewsSeriesFragmentVeryLight\n" +
          "        ...NewsPersonFragmentVeryLight\n" +
          "        ...NewsVideoFragmentVeryLight\n" +
          "        ...NewsSeasonFragmentVeryLight\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "  slides {\n" +
          "    __typename\n" +
          "    number\n" +
          "  }\n" +
          "}";

  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("publication", "publication", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pages", "pages", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("slides", "slides", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Kept non-null by the constructor check. Equality and hashing also rely on it being non-null,
   * since they call `__typename.equals` and `__typename.hashCode` without a null test.
   */
  @NotNull
  final String __typename;

  @NotNull
  final String id;

  @Nullable
  final Integer internalId;

  @Nullable
  final Publication publication;

  @Nullable
  final String title;

  /**
   * These are enum values, converted from and to their string form by the mapper and marshaller
   * rather than stored as raw strings.
   */
  @Nullable
  final List<NewsCategory> categories;

  @Nullable
  final Picture picture;

  @Nullable
  final List<Page> pages;

  @Nullable
  final List<Slide> slides;

  /**
   * This string is built lazily and never rebuilt. All fields are final, so one cached value is
   * enough. It is marked transient so that it is not carried along if the object is ever
   * serialized.
   */
  private transient volatile String $toString;

  /**
   * This is the cached hash, valid only when `$hashCodeMemoized` is true. A zero here cannot mean
   * "not computed yet", because a real hash can be zero; that is why a separate flag exists.
   */
  private transient volatile int $hashCode;

  /**
   * This flag is written after `$hashCode`. Both are volatile, so a thread that sees true here
   * also sees the finished hash value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only `__typename` and `id` are checked. Every other argument may be null, which stands for a
   * field that was absent or null in the response. Lists are stored by reference as given.
   */
  public NewsListFragmentLight(@NotNull String __typename, @NotNull String id, @Nullable Integer internalId,
      @Nullable Publication publication, @Nullable String title, @Nullable List<NewsCategory> categories,
      @Nullable Picture picture, @Nullable List<Page> pages, @Nullable List<Slide> slides) {
    // `Utils.checkNotNull` throws with the given message when the argument is null. Construction
    // therefore fails early, before a null can reach `equals` or `hashCode`.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.internalId = internalId;
    this.publication = publication;
    this.title = title;
    this.categories = categories;
    this.picture = picture;
    // The list is kept as passed, not copied. If the caller changes it later, the cached
    // `toString` and hash keep showing the contents at their first computation.
    this.pages = pages;
    this.slides = slides;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String id() {
    return this.id;
  }

  @Nullable
  public Integer internalId() {
    return this.internalId;
  }

  @Nullable
  public Publication publication() {
    return this.publication;
  }

  @Nullable
  public String title() {
    return this.title;
  }

  @Nullable
  public List<NewsCategory> categories() {
    return this.categories;
  }

  @Nullable
  public Picture picture() {
    return this.picture;
  }

  @Nullable
  public List<Page> pages() {
    return this.pages;
  }

  @Nullable
  public List<Slide> slides() {
    return this.slides;
  }

  /**
   * A new anonymous marshaller is created on each call. It captures this object's fields, so
   * writing always reflects the values fixed at construction.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow the `$responseFields` order, so the output has the same shape the `Mapper`
        // reads. The `id` entry was built with `forCustomType`, which is why the cast to
        // `CustomTypeField` is valid here.
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        // A null publication is passed to the writer as a null marshaller, so the field is written
        // as null instead of throwing on a null call.
        writer.writeObject($responseFields[3], publication != null ? publication.marshaller() : null);
        writer.writeString($responseFields[4], title);
        // Each category is written as its `rawValue()` string. `Mapper` converts strings back with
        // `NewsCategory.safeValueOf`, so a round trip depends on those two conversions matching
        // each other.
        writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (NewsCategory $item : (List<NewsCategory>) items) {
              listItemWriter.writeString($item.rawValue());
            }
          }
        });
        writer.writeObject($responseFields[6], picture != null ? picture.marshaller() : null);
        // Pages are written element by element, each through its own `Page` marshaller. That
        // marshaller in turn descends into `body_json` and its related entities.
        writer.writeList($responseFields[7], pages, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Page $item : (List<Page>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[8], slides, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Slide $item : (List<Slide>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * The first call builds the string and later calls return the cached one. Two threads racing on
   * the first call may each build it, but the results are equal, so the race only wastes work.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "NewsListFragmentLight{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "internalId=" + internalId + ", "
          + "publication=" + publication + ", "
          + "title=" + title + ", "
          + "categories=" + categories + ", "
          + "picture=" + picture + ", "
          + "pages=" + pages + ", "
          + "slides=" + slides
          + "}";
    }
    return $toString;
  }

  /**
   * This is value equality over all nine fields. `__typename` and `id` are compared directly
   * because they are non-null. Each nullable field counts as equal when both sides are null or
   * when its own `equals` returns true.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewsListFragmentLight) {
      NewsListFragmentLight that = (NewsListFragmentLight) o;
      // The lists are compared with `List.equals`, which checks size and then each element in
      // order through `Page`, `Slide` and `NewsCategory` equality. The order of pages and slides
      // therefore affects equality.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.internalId == null) ? (that.internalId == null) : this.internalId.equals(that.internalId))
          && ((this.publication == null) ? (that.publication == null) : this.publication.equals(that.publication))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
          && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
          && ((this.pages == null) ? (that.pages == null) : this.pages.equals(that.pages))
          && ((this.slides == null) ? (that.slides == null) : this.slides.equals(that.slides));
    }
    return false;
  }

  /**
   * The hash mixes the fields in declaration order, multiplying by 1000003 and then XOR-ing in
   * each field's hash, with null counting as 0. It agrees with `equals`, because the same fields
   * are used and null is handled the same way.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The int arithmetic wraps around silently. After the second multiply, `1000003 * 1000003`
      // becomes -721379959, which is harmless since only the bit mixing matters.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (internalId == null) ? 0 : internalId.hashCode();
      h *= 1000003;
      h ^= (publication == null) ? 0 : publication.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (categories == null) ? 0 : categories.hashCode();
      h *= 1000003;
      h ^= (picture == null) ? 0 : picture.hashCode();
      h *= 1000003;
      h ^= (pages == null) ? 0 : pages.hashCode();
      h *= 1000003;
      h ^= (slides == null) ? 0 : slides.hashCode();
      // The value is stored before the flag is set. This order lets other threads trust
      // `$hashCode` once they see `$hashCodeMemoized` as true.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a `NewsListFragmentLight` from a reader positioned on a News object. It reads all nine
   * fields in table order and then calls the constructor, which rejects a missing `__typename` or
   * `id`.
   */
  public static final class Mapper implements ResponseFieldMapper<NewsListFragmentLight> {
    /**
     * The child mappers are created once per `Mapper` and reused for every nested object it reads.
     * None of them keeps any state between calls.
     */
    final Publication.Mapper publicationFieldMapper = new Publication.Mapper();

    final Picture.Mapper pictureFieldMapper = new Picture.Mapper();

    final Page.Mapper pageFieldMapper = new Page.Mapper();

    final Slide.Mapper slideFieldMapper = new Slide.Mapper();

    @Override
    public NewsListFragmentLight map(ResponseReader reader) {
      // The reads follow the same index order as the marshaller. Both mapping and writing rely on
      // `$responseFields` staying aligned with the constructor's parameter order.
      final String __typename = reader.readString($responseFields[0]);
      // `id` goes through the custom-type path for `CustomType.ID`, so the value produced is
      // whatever the configured adapter returns for that type. It is then assigned to a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer internalId = reader.readInt($responseFields[2]);
      // `readObject` hands the callback a reader scoped to the nested publication object, and
      // `Publication.Mapper` reads from there. When the response holds null for the field, the
      // result is null.
      final Publication publication = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Publication>() {
        @Override
        public Publication read(ResponseReader reader) {
          return publicationFieldMapper.map(reader);
        }
      });
      final String title = reader.readString($responseFields[4]);
      final List<NewsCategory> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<NewsCategory>() {
        @Override
        public NewsCategory read(ResponseReader.ListItemReader listItemReader) {
          // Each list item is read as a string and handed to `NewsCategory.safeValueOf`. The item
          // is never converted directly with `valueOf`.
          return NewsCategory.safeValueOf(listItemReader.readString());
        }
      });
      final Picture picture = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Picture>() {
        @Override
        public Picture read(ResponseReader reader) {
          return pictureFieldMapper.map(reader);
        }
      });
      // There are two layers of callback: `ListReader` is called once per element, and the inner
      // `ObjectReader` maps that element as an object with `Page.Mapper`. The result is one `Page`
      // per array entry, in array order.
      final List<Page> pages = reader.readList($responseFields[7], new ResponseReader.ListReader<Page>() {
        @Override
        public Page read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Page>() {
            @Override
            public Page read(ResponseReader reader) {
              return pageFieldMapper.map(reader);
            }
          });
        }
      });
      final List<Slide> slides = reader.readList($responseFields[8], new ResponseReader.ListReader<Slide>() {
        @Override
        public Slide read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Slide>() {
            @Override
            public Slide read(ResponseReader reader) {
              return slideFieldMapper.map(reader);
            }
          });
        }
      });
      // This is the only place the fields are joined into a result. If the response lacked
      // `__typename` or `id`, `checkNotNull` in the constructor throws here.
      return new NewsListFragmentLight(__typename, id, internalId, publication, title, categories, picture, pages, slides);
    }
  }

  /**
   * This is the publication sub-object. It carries only its type name and a start time, and
   * follows the same table, marshaller, mapper and caching layout as the outer class.
   */
  public static class Publication {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("startsAt", "startsAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * The value is typed `Object` because it comes from the `DATETIME` custom-type adapter. Its
     * runtime class depends on that adapter, and it takes part in `equals` and `hashCode` through
     * that class's own methods.
     */
    @Nullable
    final Object startsAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Publication(@NotNull String __typename, @Nullable Object startsAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startsAt = startsAt;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Object startsAt() {
      return this.startsAt;
    }

    /**
     * The two fields are written in table order. `startsAt` goes through `writeCustom`, so the
     * `DATETIME` adapter turns it back into its response form.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], startsAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Publication{"
            + "__typename=" + __typename + ", "
            + "startsAt=" + startsAt
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Publication) {
        Publication that = (Publication) o;
        return this.__typename.equals(that.__typename)
            && ((this.startsAt == null) ? (that.startsAt == null) : this.startsAt.equals(that.startsAt));
      }
      return false;
    }

    /**
     * With `startsAt` null, the hash is `(1000003 ^ typenameHash) * 1000003 ^ 0`, so two
     * publications that differ only in type name still get different mixes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (startsAt == null) ? 0 : startsAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * This mapper has no state, so it needs no child mappers. It reads the two fields by index and
     * builds the object, and a missing `__typename` fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Publication> {
      @Override
      public Publication map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // `readCustomType` passes the raw value through the `DATETIME` adapter. The cast to
        // `Object` only fixes the generic result type.
        final Object startsAt = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Publication(__typename, startsAt);
      }
    }
  }

  /**
   * This is the picture sub-object. Its `id` is required like the outer `id`, while `url` may be
   * absent.
   */
  public static class Picture {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @Nullable
    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The two checks mirror the false optional flags on entries 0 and 1 of this table. Only `url`
     * can be null.
     */
    public Picture(@NotNull String __typename, @NotNull String id, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.url = url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @Nullable
    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Picture{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "url=" + url
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Picture) {
        Picture that = (Picture) o;
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Picture> {
      @Override
      public Picture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to String assumes that the adapter for `CustomType.ID` yields a String. The
        // cast throws `ClassCastException` if it yields anything else.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new Picture(__typename, id, url);
      }
    }
  }

  /**
   * This is one page of the news item. It exists to carry `body_json`, which leads to the related
   * entities.
   */
  public static class Page {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("body_json", "body_json", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Body_json body_json;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Page(@NotNull String __typename, @Nullable Body_json body_json) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.body_json = body_json;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Body_json body_json() {
      return this.body_json;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null `body_json` is written as a null marshaller, giving a null field instead of a
          // missing one.
          writer.writeObject($responseFields[1], body_json != null ? body_json.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Page{"
            + "__typename=" + __typename + ", "
            + "body_json=" + body_json
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Page) {
        Page that = (Page) o;
        return this.__typename.equals(that.__typename)
            && ((this.body_json == null) ? (that.body_json == null) : this.body_json.equals(that.body_json));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (body_json == null) ? 0 : body_json.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * This mapper keeps one `Body_json.Mapper` and reuses it for every page this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Page> {
      final Body_json.Mapper body_jsonFieldMapper = new Body_json.Mapper();

      @Override
      public Page map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Body_json body_json = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Body_json>() {
          @Override
          public Body_json read(ResponseReader reader) {
            return body_jsonFieldMapper.map(reader);
          }
        });
        return new Page(__typename, body_json);
      }
    }
  }

  /**
   * This is the body of a page. It holds the list of entities the page refers to, each resolved
   * later into one of five entity fragments.
   */
  public static class Body_json {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final List<RelatedEntity> relatedEntities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Body_json(@NotNull String __typename, @Nullable List<RelatedEntity> relatedEntities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.relatedEntities = relatedEntities;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<RelatedEntity> relatedEntities() {
      return this.relatedEntities;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each `RelatedEntity` writes itself through its own marshaller. That marshaller adds
          // the `__typename` and then the fields of whichever fragment it holds.
          writer.writeList($responseFields[1], relatedEntities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RelatedEntity $item : (List<RelatedEntity>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Body_json{"
            + "__typename=" + __typename + ", "
            + "relatedEntities=" + relatedEntities
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Body_json) {
        Body_json that = (Body_json) o;
        return this.__typename.equals(that.__typename)
            && ((this.relatedEntities == null) ? (that.relatedEntities == null) : this.relatedEntities.equals(that.relatedEntities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (relatedEntities == null) ? 0 : relatedEntities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads `__typename` and then the `relatedEntities` array. Each array entry is mapped by the
     * shared `RelatedEntity.Mapper`.
     */
    public static final class Mapper implements ResponseFieldMapper<Body_json> {
      final RelatedEntity.Mapper relatedEntityFieldMapper = new RelatedEntity.Mapper();

      @Override
      public Body_json map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reading is nested the same way as for pages: one `ListReader` call per array entry,
        // then an `ObjectReader` scoped to that entry's object.
        final List<RelatedEntity> relatedEntities = reader.readList($responseFields[1], new ResponseReader.ListReader<RelatedEntity>() {
          @Override
          public RelatedEntity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEntity>() {
              @Override
              public RelatedEntity read(ResponseReader reader) {
                return relatedEntityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Body_json(__typename, relatedEntities);
      }
    }
  }

  /**
   * An entity from a page body whose concrete kind is known only from its `__typename`. The
   * kind-specific data lives in `fragments`, where at most the matching fragment is filled in.
   */
  public static class RelatedEntity {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * This is never null, even when no fragment matched. In that case it is a `Fragments` object
     * whose five fields are all null.
     */
    @NotNull
    private final RelatedEntity.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. `Mapper` always supplies a `Fragments` instance, so this check
     * fails only for callers who build the object by hand.
     */
    public RelatedEntity(@NotNull String __typename, @NotNull RelatedEntity.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RelatedEntity.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragments are written into the same writer, right after `__typename`. Their fields
          // therefore land in this entity's object rather than in a nested one, mirroring how they
          // are read.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedEntity{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedEntity) {
        RelatedEntity that = (RelatedEntity) o;
        // Equality also compares `fragments` and so reaches into whichever fragment objects are
        // present.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * This class groups the five possible fragment shapes of a related entity. Each field stays
     * null unless the entity's `__typename` matched that fragment's type condition when it was
     * read.
     */
    public static class Fragments {
      @Nullable
      final NewsMovieFragmentVeryLight newsMovieFragmentVeryLight;

      @Nullable
      final NewsSeriesFragmentVeryLight newsSeriesFragmentVeryLight;

      @Nullable
      final NewsPersonFragmentVeryLight newsPersonFragmentVeryLight;

      @Nullable
      final NewsVideoFragmentVeryLight newsVideoFragmentVeryLight;

      @Nullable
      final NewsSeasonFragmentVeryLight newsSeasonFragmentVeryLight;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Every argument may be null. Each is stored without any check.
       */
      public Fragments(@Nullable NewsMovieFragmentVeryLight newsMovieFragmentVeryLight,
          @Nullable NewsSeriesFragmentVeryLight newsSeriesFragmentVeryLight,
          @Nullable NewsPersonFragmentVeryLight newsPersonFragmentVeryLight,
          @Nullable NewsVideoFragmentVeryLight newsVideoFragmentVeryLight,
          @Nullable NewsSeasonFragmentVeryLight newsSeasonFragmentVeryLight) {
        this.newsMovieFragmentVeryLight = newsMovieFragmentVeryLight;
        this.newsSeriesFragmentVeryLight = newsSeriesFragmentVeryLight;
        this.newsPersonFragmentVeryLight = newsPersonFragmentVeryLight;
        this.newsVideoFragmentVeryLight = newsVideoFragmentVeryLight;
        this.newsSeasonFragmentVeryLight = newsSeasonFragmentVeryLight;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Only the non-null fragments are written. For an entity read by `Mapper`, the
            // entity's type name picks the single matching fragment, so normally at most one block
            // here runs.
            if (newsMovieFragmentVeryLight != null) {
              // The field is copied to a final local before it is used.
              final NewsMovieFragmentVeryLight $newsMovieFragmentVeryLight = newsMovieFragmentVeryLight;
              writer.writeFragment($newsMovieFragmentVeryLight.marshaller());
            }
            if (newsSeriesFragmentVeryLight != null) {
              final NewsSeriesFragmentVeryLight $newsSeriesFragmentVeryLight = newsSeriesFragmentVeryLight;
              writer.writeFragment($newsSeriesFragmentVeryLight.marshaller());
            }
            if (newsPersonFragmentVeryLight != null) {
              final NewsPersonFragmentVeryLight $newsPersonFragmentVeryLight = newsPersonFragmentVeryLight;
              writer.writeFragment($newsPersonFragmentVeryLight.marshaller());
            }
            if (newsVideoFragmentVeryLight != null) {
              final NewsVideoFragmentVeryLight $newsVideoFragmentVeryLight = newsVideoFragmentVeryLight;
              writer.writeFragment($newsVideoFragmentVeryLight.marshaller());
            }
            if (newsSeasonFragmentVeryLight != null) {
              final NewsSeasonFragmentVeryLight $newsSeasonFragmentVeryLight = newsSeasonFragmentVeryLight;
              writer.writeFragment($newsSeasonFragmentVeryLight.marshaller());
            }
          }
        };
      }

      @Nullable
      public NewsMovieFragmentVeryLight newsMovieFragmentVeryLight() {
        return this.newsMovieFragmentVeryLight;
      }

      @Nullable
      public NewsSeriesFragmentVeryLight newsSeriesFragmentVeryLight() {
        return this.newsSeriesFragmentVeryLight;
      }

      @Nullable
      public NewsPersonFragmentVeryLight newsPersonFragmentVeryLight() {
        return this.newsPersonFragmentVeryLight;
      }

      @Nullable
      public NewsVideoFragmentVeryLight newsVideoFragmentVeryLight() {
        return this.newsVideoFragmentVeryLight;
      }

      @Nullable
      public NewsSeasonFragmentVeryLight newsSeasonFragmentVeryLight() {
        return this.newsSeasonFragmentVeryLight;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "newsMovieFragmentVeryLight=" + newsMovieFragmentVeryLight + ", "
              + "newsSeriesFragmentVeryLight=" + newsSeriesFragmentVeryLight + ", "
              + "newsPersonFragmentVeryLight=" + newsPersonFragmentVeryLight + ", "
              + "newsVideoFragmentVeryLight=" + newsVideoFragmentVeryLight + ", "
              + "newsSeasonFragmentVeryLight=" + newsSeasonFragmentVeryLight
              + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // A fragment counts as equal when both sides are null or when its own `equals` returns
        // true.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.newsMovieFragmentVeryLight == null) ? (that.newsMovieFragmentVeryLight == null) : this.newsMovieFragmentVeryLight.equals(that.newsMovieFragmentVeryLight))
              && ((this.newsSeriesFragmentVeryLight == null) ? (that.newsSeriesFragmentVeryLight == null) : this.newsSeriesFragmentVeryLight.equals(that.newsSeriesFragmentVeryLight))
              && ((this.newsPersonFragmentVeryLight == null) ? (that.newsPersonFragmentVeryLight == null) : this.newsPersonFragmentVeryLight.equals(that.newsPersonFragmentVeryLight))
              && ((this.newsVideoFragmentVeryLight == null) ? (that.newsVideoFragmentVeryLight == null) : this.newsVideoFragmentVeryLight.equals(that.newsVideoFragmentVeryLight))
              && ((this.newsSeasonFragmentVeryLight == null) ? (that.newsSeasonFragmentVeryLight == null) : this.newsSeasonFragmentVeryLight.equals(that.newsSeasonFragmentVeryLight));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // When all five fragments are null, the loop of multiply-then-XOR-with-0 gives `1000003`
        // and then `-721379959` after the second multiply, continuing through five rounds. Every
        // empty `Fragments` object therefore gets the same hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (newsMovieFragmentVeryLight == null) ? 0 : newsMovieFragmentVeryLight.hashCode();
          h *= 1000003;
          h ^= (newsSeriesFragmentVeryLight == null) ? 0 : newsSeriesFragmentVeryLight.hashCode();
          h *= 1000003;
          h ^= (newsPersonFragmentVeryLight == null) ? 0 : newsPersonFragmentVeryLight.hashCode();
          h *= 1000003;
          h ^= (newsVideoFragmentVeryLight == null) ? 0 : newsVideoFragmentVeryLight.hashCode();
          h *= 1000003;
          h ^= (newsSeasonFragmentVeryLight == null) ? 0 : newsSeasonFragmentVeryLight.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads every fragment that applies to the current entity from the entity's own reader. A
       * fragment whose type condition does not match yields null.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * There is one entry per fragment, in the same order as the fields and the `map` calls.
         * Each entry's type condition names a single `__typename`: Movie, Series, Person, Video or
         * Season.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"Movie"})
            })),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"Series"})
            })),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"Person"})
            })),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"Video"})
            })),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"Season"})
            }))
        };

        final NewsMovieFragmentVeryLight.Mapper newsMovieFragmentVeryLightFieldMapper = new NewsMovieFragmentVeryLight.Mapper();

        final NewsSeriesFragmentVeryLight.Mapper newsSeriesFragmentVeryLightFieldMapper = new NewsSeriesFragmentVeryLight.Mapper();

        final NewsPersonFragmentVeryLight.Mapper newsPersonFragmentVeryLightFieldMapper = new NewsPersonFragmentVeryLight.Mapper();

        final NewsVideoFragmentVeryLight.Mapper newsVideoFragmentVeryLightFieldMapper = new NewsVideoFragmentVeryLight.Mapper();

        final NewsSeasonFragmentVeryLight.Mapper newsSeasonFragmentVeryLightFieldMapper = new NewsSeasonFragmentVeryLight.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // `readFragment` checks the entry's type condition against the object's `__typename`. It
          // calls the callback only on a match; otherwise it returns null. For an entity of type
          // Series, all five calls run, but only the second one fills a value.
          final NewsMovieFragmentVeryLight newsMovieFragmentVeryLight = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<NewsMovieFragmentVeryLight>() {
            @Override
            public NewsMovieFragmentVeryLight read(ResponseReader reader) {
              return newsMovieFragmentVeryLightFieldMapper.map(reader);
            }
          });
          final NewsSeriesFragmentVeryLight newsSeriesFragmentVeryLight = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<NewsSeriesFragmentVeryLight>() {
            @Override
            public NewsSeriesFragmentVeryLight read(ResponseReader reader) {
              return newsSeriesFragmentVeryLightFieldMapper.map(reader);
            }
          });
          final NewsPersonFragmentVeryLight newsPersonFragmentVeryLight = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<NewsPersonFragmentVeryLight>() {
            @Override
            public NewsPersonFragmentVeryLight read(ResponseReader reader) {
              return newsPersonFragmentVeryLightFieldMapper.map(reader);
            }
          });
          final NewsVideoFragmentVeryLight newsVideoFragmentVeryLight = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<NewsVideoFragmentVeryLight>() {
            @Override
            public NewsVideoFragmentVeryLight read(ResponseReader reader) {
              return newsVideoFragmentVeryLightFieldMapper.map(reader);
            }
          });
          final NewsSeasonFragmentVeryLight newsSeasonFragmentVeryLight = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<NewsSeasonFragmentVeryLight>() {
            @Override
            public NewsSeasonFragmentVeryLight read(ResponseReader reader) {
              return newsSeasonFragmentVeryLightFieldMapper.map(reader);
            }
          });
          // Always returns a non-null `Fragments`, possibly with all five fields null. This is
          // what lets `RelatedEntity`'s non-null check pass for any entity type.
          return new Fragments(newsMovieFragmentVeryLight, newsSeriesFragmentVeryLight, newsPersonFragmentVeryLight, newsVideoFragmentVeryLight, newsSeasonFragmentVeryLight);
        }
      }
    }

    /**
     * Reads the entity's type name and then resolves its fragments. Both come from the same
     * reader.
     */
    public static final class Mapper implements ResponseFieldMapper<RelatedEntity> {
      final RelatedEntity.Fragments.Mapper fragmentsFieldMapper = new RelatedEntity.Fragments.Mapper();

      @Override
      public RelatedEntity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragment fields sit alongside `__typename` in the same response object, so no nested
        // `readObject` is needed. The fragments mapper works directly on this reader.
        final RelatedEntity.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RelatedEntity(__typename, fragments);
      }
    }
  }

  /**
   * This is a slide entry. Only its position number is selected.
   */
  public static class Slide {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("number", "number", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * A primitive int, because the field's entry in the table is marked not optional. A slide
     * therefore always has a number.
     */
    final int number;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Slide(@NotNull String __typename, int number) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.number = number;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int number() {
      return this.number;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], number);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Slide{"
            + "__typename=" + __typename + ", "
            + "number=" + number
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Slide) {
        Slide that = (Slide) o;
        // `number` is compared with `==` because it is a primitive. No null case exists for it.
        return this.__typename.equals(that.__typename)
            && this.number == that.number;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XOR-ed in directly as its own hash. For example, number 3 changes only the
        // low bits of the mixed type-name hash.
        h ^= number;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Slide> {
      @Override
      public Slide map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Assigning the reader's result to an int unboxes it. If the response lacks `number`, a
        // `NullPointerException` is thrown here, before the constructor is reached.
        final int number = reader.readInt($responseFields[1]);
        return new Slide(__typename, number);
      }
    }
  }
}
