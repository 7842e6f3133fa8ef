/*
 * Holds one Movie fragment of a GraphQL response as immutable values and converts it both ways
 * through the Apollo response API. Each class keeps a $responseFields table whose positions are
 * shared by its marshaller and its Mapper, so reads and writes must keep the same index order.
 * Mapping runs top down: the outer Mapper reads the scalars, then hands the aliased operation
 * object to MovieOperation.Mapper. That mapper maps each target list item with Target.Mapper,
 * which in turn maps main with Main.Mapper. Marshalling walks the same tree, and each level writes
 * its children through their own marshaller().
 */
package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;
import request.type.Genre;
import request.type.MovieType;

public class MovieOperationFragment implements GraphqlFragment {
  /**
   * Index order here is the contract for marshal and map below: slot 0 is __typename, 1 is id, 2
   * through 5 are internalId to genres, 6 is type and 7 is the operation object; the false flag
   * marks __typename and id as non-optional. Entry 7 has response name movieOperation and field
   * name operation, matching the alias in FRAGMENT_DEFINITION, so the reader looks the object up
   * under the alias.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forInt("internalId", "internalId", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList()),
    ResponseField.forString("originalTitle", "originalTitle", null, true, Collections.emptyList()),
    ResponseField.forList("genres", "genres", null, true, Collections.emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.emptyList()),
    ResponseField.forObject("movieOperation", "operation", null, true, Collections.emptyList())
  };

  /**
   * Query text for this fragment; its selection set must line up with $responseFields and the
   * nested classes, so a new field here needs a matching table entry, class field, marshal step
   * and map step.
   */
  public static final String FRAGMENT_DEFINITION = "fragment MovieOperationFragment on Movie {\n"
      + "  __typename\n"
      + "  id\n"
      + "  internalId\n"
      + "  title\n"
      + "  originalTitle\n"
      + "  genres\n"
      + "  type\n"
      + "  movieOperation: operation {\n"
      + "    __typename\n"
      + "    target {\n"
      + "      __typename\n"
      + "      main {\n"
      + "        __typename\n"
      + "        code\n"
      + "      }\n"
      + "      data\n"
      + "    }\n"
      + "  }\n"
      + "}";

  @NotNull
  final String __typename;

  @NotNull
  final String id;

  @Nullable
  final Integer internalId;

  @Nullable
  final String title;

  @Nullable
  final String originalTitle;

  @Nullable
  final List<Genre> genres;

  @Nullable
  final MovieType type;

  @Nullable
  final MovieOperation movieOperation;

  /**
   * Cached toString text, null until first built; because every field is final, later calls reuse
   * it without rebuilding.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode so that a hash which happens to be 0 still counts as computed; it is
   * set after $hashCode is stored.
   */
  private transient volatile boolean $hashCodeMemoized;

  public MovieOperationFragment(@NotNull String __typename, @NotNull String id, @Nullable Integer internalId,
      @Nullable String title, @Nullable String originalTitle, @Nullable List<Genre> genres, @Nullable MovieType type,
      @Nullable MovieOperation movieOperation) {
    // Only __typename and id are checked; a null in either makes construction throw with the given
    // message, which is how a response missing a required field surfaces from Mapper.map.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.internalId = internalId;
    this.title = title;
    this.originalTitle = originalTitle;
    this.genres = genres;
    this.type = type;
    this.movieOperation = movieOperation;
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
  public String title() {
    return this.title;
  }

  @Nullable
  public String originalTitle() {
    return this.originalTitle;
  }

  @Nullable
  public List<Genre> genres() {
    return this.genres;
  }

  @Nullable
  public MovieType type() {
    return this.type;
  }

  @Nullable
  public MovieOperation movieOperation() {
    return this.movieOperation;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow the $responseFields index order used by Mapper.map, so each value goes out
        // through the same slot it is read from.
        writer.writeString($responseFields[0], MovieOperationFragment.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MovieOperationFragment.this.id);
        writer.writeInt($responseFields[2], MovieOperationFragment.this.internalId);
        writer.writeString($responseFields[3], MovieOperationFragment.this.title);
        writer.writeString($responseFields[4], MovieOperationFragment.this.originalTitle);
        writer.writeList($responseFields[5], MovieOperationFragment.this.genres, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Each Genre is written as its raw string, the form Mapper reads back and passes to
              // Genre.safeValueOf.
              listItemWriter.writeString(((Genre) item).rawValue());
            }
          }
        });
        // A null type or operation is written as null rather than dereferenced; otherwise the enum
        // goes out as its raw value and the object through its own marshaller.
        writer.writeString($responseFields[6], MovieOperationFragment.this.type != null ? MovieOperationFragment.this.type.rawValue() : null);
        writer.writeObject($responseFields[7], MovieOperationFragment.this.movieOperation != null ? MovieOperationFragment.this.movieOperation.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and then reused; if two threads race, both build equal text.
    if ($toString == null) {
      $toString = "MovieOperationFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "internalId=" + internalId + ", "
        + "title=" + title + ", "
        + "originalTitle=" + originalTitle + ", "
        + "genres=" + genres + ", "
        + "type=" + type + ", "
        + "movieOperation=" + movieOperation
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MovieOperationFragment) {
      MovieOperationFragment that = (MovieOperationFragment) o;
      // Compares every field and treats two nulls as equal; __typename and id are compared
      // directly because the constructor rejects null for both.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId))
       && (this.title == null ? that.title == null : this.title.equals(that.title))
       && (this.originalTitle == null ? that.originalTitle == null : this.originalTitle.equals(that.originalTitle))
       && (this.genres == null ? that.genres == null : this.genres.equals(that.genres))
       && (this.type == null ? that.type == null : this.type.equals(that.type))
       && (this.movieOperation == null ? that.movieOperation == null : this.movieOperation.equals(that.movieOperation));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h by multiplying by 1000003 and then XOR-ing the field hash, with null
    // counting as 0 and int overflow wrapping. The first round gives 1 * 1000003 = 1000003, which
    // is then XOR-ed with the __typename hash, and seven more rounds follow.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (internalId == null) ? 0 : internalId.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (originalTitle == null) ? 0 : originalTitle.hashCode();
      h *= 1000003;
      h ^= (genres == null) ? 0 : genres.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (movieOperation == null) ? 0 : movieOperation.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a fragment from a ResponseReader; one instance owns a MovieOperation.Mapper and reuses
   * it on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<MovieOperationFragment> {
    final MovieOperation.Mapper movieOperationFieldMapper = new MovieOperation.Mapper();

    @Override
    public MovieOperationFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer internalId = reader.readInt($responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final String originalTitle = reader.readString($responseFields[4]);
      final List<Genre> genres = reader.readList($responseFields[5], new ResponseReader.ListReader<Genre>() {
        @Override
        public Genre read(ResponseReader.ListItemReader listItemReader) {
          // Each list item is read as a string and turned into a Genre through Genre.safeValueOf.
          return Genre.safeValueOf(listItemReader.readString());
        }
      });
      final String typeStr = reader.readString($responseFields[6]);
      // safeValueOf is called only when the string is present, so a missing type stays null.
      final MovieType type = typeStr != null ? MovieType.safeValueOf(typeStr) : null;
      // Slot 7 is read under its alias and handed to the reused nested mapper, which starts the
      // chain of MovieOperation, then Target for each list item, then Main.
      final MovieOperation movieOperation = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<MovieOperation>() {
        @Override
        public MovieOperation read(ResponseReader reader) {
          return movieOperationFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor, which throws here if __typename or id came back
      // null.
      return new MovieOperationFragment(__typename, id, internalId, title, originalTitle, genres, type, movieOperation);
    }
  }

  /**
   * Value of the aliased operation object: its __typename and an optional list of Target entries.
   */
  public static class MovieOperation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("target", "target", null, true, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final List<Target> target;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MovieOperation(@NotNull String __typename, @Nullable List<Target> target) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.target = target;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Target> target() {
      return this.target;
    }

    /**
     * Not an override; the outer marshaller reaches it through writeObject, and it writes each
     * list item through that Target's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MovieOperation.this.__typename);
          writer.writeList($responseFields[1], MovieOperation.this.target, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Target) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MovieOperation{"
          + "__typename=" + __typename + ", "
          + "target=" + target
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MovieOperation) {
        MovieOperation that = (MovieOperation) o;
        return this.__typename.equals(that.__typename)
         && (this.target == null ? that.target == null : this.target.equals(that.target));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (target == null) ? 0 : target.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MovieOperation> {
      final Target.Mapper targetFieldMapper = new Target.Mapper();

      @Override
      public MovieOperation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Target> target = reader.readList($responseFields[1], new ResponseReader.ListReader<Target>() {
          @Override
          public Target read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is an object, so the item reader opens it and maps it with the
            // shared targetFieldMapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Target>() {
              @Override
              public Target read(ResponseReader reader) {
                return targetFieldMapper.map(reader);
              }
            });
          }
        });
        return new MovieOperation(__typename, target);
      }
    }
  }

  /**
   * One entry of the operation's target list, holding an optional Main object and an optional data
   * value.
   */
  public static class Target {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("main", "main", null, true, Collections.emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Main main;

    /**
     * Typed as Object because data is read through the JSON custom type field, so its runtime type
     * depends on how the reader handles that custom type.
     */
    @Nullable
    final Object data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Target(@NotNull String __typename, @Nullable Main main, @Nullable Object data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.data = data;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Main main() {
      return this.main;
    }

    @Nullable
    public Object data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Target.this.__typename);
          writer.writeObject($responseFields[1], Target.this.main != null ? Target.this.main.marshaller() : null);
          // data is written back through the same JSON custom type field it was read from.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Target.this.data);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Target{"
          + "__typename=" + __typename + ", "
          + "main=" + main + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Target) {
        Target that = (Target) o;
        return this.__typename.equals(that.__typename)
         && (this.main == null ? that.main == null : this.main.equals(that.main))
         && (this.data == null ? that.data == null : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the outer hashCode over three fields; with main and data both null the result
      // is ((1000003 ^ t) * 1000003) * 1000003 in wrapping int arithmetic, where t is the
      // __typename hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (main == null) ? 0 : main.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Target> {
      final Main.Mapper mainFieldMapper = new Main.Mapper();

      @Override
      public Target map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Main main = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Main>() {
          @Override
          public Main read(ResponseReader reader) {
            return mainFieldMapper.map(reader);
          }
        });
        final Object data = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Target(__typename, main, data);
      }
    }
  }

  /**
   * Innermost object, holding __typename and an optional code string; Main.Mapper builds it from
   * the main field of a Target.
   */
  public static class Main {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Main(@NotNull String __typename, @Nullable String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String code() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Main.this.__typename);
          writer.writeString($responseFields[1], Main.this.code);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Main{"
          + "__typename=" + __typename + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Main) {
        Main that = (Main) o;
        return this.__typename.equals(that.__typename)
         && (this.code == null ? that.code == null : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the multiply-then-XOR fold; for a null code the result is (1000003 ^ t) *
      // 1000003, where t is the __typename hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper with no nested objects; it reads both fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<Main> {
      @Override
      public Main map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        return new Main(__typename, code);
      }
    }
  }
}
