/*
 * Holds one page of a user connection: a type name, an optional total count, required page info,
 * and an optional list of edges whose optional nodes carry user data through the
 * AtomicUserFragment class. Parsing runs top-down: the outer Mapper reads its four fields and
 * hands the page-info object and each list item to child mappers, which in turn descend into Node
 * and its Fragments. Marshalling walks the same tree back, with each level writing fields at the
 * same indexes of its own static $responseFields array that its Mapper reads. Every data field is
 * final, so toString and hashCode are computed once and cached on each object.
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

/**
 * Top of the tree; the Mapper builds it from a reader, and its marshaller writes it back.
 */
public class AtomicUserConnectionFragment implements GraphqlFragment {
  final @NotNull String __typename;

  final @Nullable Integer totalCount;

  final @NotNull PageInfo pageInfo;

  final @Nullable List<Edge> edges;

  /**
   * Cached result of toString; null means it has not been built yet.
   */
  private transient volatile String $toString;

  /**
   * Holds the cached hash, valid only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode, and both are volatile, so a thread that reads true here also sees the
   * stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public AtomicUserConnectionFragment(@NotNull String __typename, @Nullable Integer totalCount,
      @NotNull PageInfo pageInfo, @Nullable List<Edge> edges) {
    // Only __typename and pageInfo are rejected when null; totalCount and edges may be null,
    // matching the nullable flags at indexes 1 and 3 of $responseFields.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.totalCount = totalCount;
    this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    this.edges = edges;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable Integer totalCount() {
    return this.totalCount;
  }

  public @NotNull PageInfo pageInfo() {
    return this.pageInfo;
  }

  public @Nullable List<Edge> edges() {
    return this.edges;
  }

  /**
   * Returns a new callback each time; indexes 0 to 3 must match the order of $responseFields, or
   * values are written under the wrong field names.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], AtomicUserConnectionFragment.this.__typename);
        writer.writeInt($responseFields[1], AtomicUserConnectionFragment.this.totalCount);
        writer.writeObject($responseFields[2], AtomicUserConnectionFragment.this.pageInfo.marshaller());
        // The list writer gets the raw edges list, and each element is written as a nested object
        // through that edge's own marshaller.
        writer.writeList($responseFields[3], AtomicUserConnectionFragment.this.edges, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The cast is needed because ListWriter passes an untyped List.
            for (AtomicUserConnectionFragment.Edge $item : (List<AtomicUserConnectionFragment.Edge>) items)
              listItemWriter.writeObject($item.marshaller()); 
          }
        });
      }
    };
  }

  /**
   * Built lazily; two threads may each build it, but both get an equal string, so the last write
   * does no harm.
   */
  public String toString() {
    if (this.$toString == null)
      this.$toString = "AtomicUserConnectionFragment{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", pageInfo=" + this.pageInfo + ", edges=" + this.edges + "}"; 
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof AtomicUserConnectionFragment) {
      AtomicUserConnectionFragment that = (AtomicUserConnectionFragment)o;
      // Each nullable field counts as equal only when both sides are null or both are equal, and
      // nested objects and the list use their own equals.
      return (this.__typename.equals(that.__typename) && ((this.totalCount == null) ? (that.totalCount == null) : 
        this.totalCount.equals(that.totalCount)) && this.pageInfo
        .equals(that.pageInfo) && ((this.edges == null) ? (that.edges == null) : this.edges
        .equals(that.edges)));
    } 
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; for
      // example, the first step gives 1 * 1000003 = 1000003 before __typename's hash is XORed in,
      // and later multiplies wrap on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // A null field XORs in 0, so it changes h only through the multiply before it.
      h ^= ((this.totalCount == null) ? 0 : this.totalCount.hashCode());
      h *= 1000003;
      h ^= this.pageInfo.hashCode();
      h *= 1000003;
      h ^= ((this.edges == null) ? 0 : this.edges.hashCode());
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  /**
   * The child mappers are created once per Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<AtomicUserConnectionFragment> {
    final AtomicUserConnectionFragment.PageInfo.Mapper pageInfoFieldMapper = new AtomicUserConnectionFragment.PageInfo.Mapper();

    final AtomicUserConnectionFragment.Edge.Mapper edgeFieldMapper = new AtomicUserConnectionFragment.Edge.Mapper();

    public AtomicUserConnectionFragment map(ResponseReader reader) {
      // The four reads follow constructor argument order, and each uses the field at the same
      // index that the marshaller writes.
      return new AtomicUserConnectionFragment(reader
          .readString(AtomicUserConnectionFragment.$responseFields[0]), reader
          .readInt(AtomicUserConnectionFragment.$responseFields[1]), (AtomicUserConnectionFragment.PageInfo)reader
          .<AtomicUserConnectionFragment.PageInfo>readObject(AtomicUserConnectionFragment.$responseFields[2], new ResponseReader.ObjectReader<AtomicUserConnectionFragment.PageInfo>() {
            // Delegates the nested page-info object to the reused child mapper.
            public AtomicUserConnectionFragment.PageInfo read(ResponseReader reader) {
              return AtomicUserConnectionFragment.Mapper.this.pageInfoFieldMapper.map(reader);
            }
          }), reader
          .readList(AtomicUserConnectionFragment.$responseFields[3], new ResponseReader.ListReader<AtomicUserConnectionFragment.Edge>() {
            public AtomicUserConnectionFragment.Edge read(ResponseReader.ListItemReader listItemReader) {
              // Each list element is read as a nested object and built by the shared edge mapper.
              return (AtomicUserConnectionFragment.Edge)listItemReader.readObject(new ResponseReader.ObjectReader<AtomicUserConnectionFragment.Edge>() {
                    public AtomicUserConnectionFragment.Edge read(ResponseReader reader) {
                      return AtomicUserConnectionFragment.Mapper.this.edgeFieldMapper.map(reader);
                    }
                  });
            }
          }));
    }
  }

  /**
   * Pagination state for the connection; its hashCode, equals and toString follow the same caching
   * pattern as the outer class.
   */
  public static class PageInfo {
    final @NotNull String __typename;

    final boolean hasNextPage;

    final @Nullable String endCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(@NotNull String __typename, boolean hasNextPage, @Nullable String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public @Nullable String endCursor() {
      return this.endCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AtomicUserConnectionFragment.PageInfo.this.__typename);
          // The primitive flag is boxed because writeBoolean takes a Boolean.
          writer.writeBoolean($responseFields[1], Boolean.valueOf(AtomicUserConnectionFragment.PageInfo.this.hasNextPage));
          writer.writeString($responseFields[2], AtomicUserConnectionFragment.PageInfo.this.endCursor);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "PageInfo{__typename=" + this.__typename + ", hasNextPage=" + this.hasNextPage + ", endCursor=" + this.endCursor + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo)o;
        return (this.__typename.equals(that.__typename) && this.hasNextPage == that.hasNextPage && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor
          .equals(that.endCursor)));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.hasNextPage).hashCode();
        h *= 1000003;
        h ^= ((this.endCursor == null) ? 0 : this.endCursor.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      public AtomicUserConnectionFragment.PageInfo map(ResponseReader reader) {
        // Reads type name, flag and cursor at indexes 0, 1 and 2, the same order the marshaller
        // writes them.
        return new AtomicUserConnectionFragment.PageInfo(reader
            .readString(AtomicUserConnectionFragment.PageInfo.$responseFields[0]), reader
            .readBoolean(AtomicUserConnectionFragment.PageInfo.$responseFields[1]).booleanValue(), reader
            .readString(AtomicUserConnectionFragment.PageInfo.$responseFields[2]));
      }
    }

    /**
     * Only endCursor is marked nullable here; hasNextPage is declared non-null, so it is stored as
     * a primitive.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()) };
  }

  /**
   * One connection entry; its node may be null.
   */
  public static class Edge {
    final @NotNull String __typename;

    final @Nullable Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AtomicUserConnectionFragment.Edge.this.__typename);
          // A null node is written as a null object instead of calling the node's marshaller.
          writer.writeObject($responseFields[1], (AtomicUserConnectionFragment.Edge.this.node != null) ? AtomicUserConnectionFragment.Edge.this.node.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Edge{__typename=" + this.__typename + ", node=" + this.node + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Edge) {
        Edge that = (Edge)o;
        return (this.__typename.equals(that.__typename) && ((this.node == null) ? (that.node == null) : this.node
          .equals(that.node)));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= ((this.node == null) ? 0 : this.node.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Keeps one Node mapper for every edge it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final AtomicUserConnectionFragment.Node.Mapper nodeFieldMapper = new AtomicUserConnectionFragment.Node.Mapper();

      public AtomicUserConnectionFragment.Edge map(ResponseReader reader) {
        return new AtomicUserConnectionFragment.Edge(reader
            .readString(AtomicUserConnectionFragment.Edge.$responseFields[0]), (AtomicUserConnectionFragment.Node)reader
            .<AtomicUserConnectionFragment.Node>readObject(AtomicUserConnectionFragment.Edge.$responseFields[1], new ResponseReader.ObjectReader<AtomicUserConnectionFragment.Node>() {
              public AtomicUserConnectionFragment.Node read(ResponseReader reader) {
                // The node object is read from its own nested reader, so Node fields resolve
                // relative to that object.
                return AtomicUserConnectionFragment.Edge.Mapper.this.nodeFieldMapper.map(reader);
              }
            }));
      }
    }

    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList()) };
  }

  /**
   * A connection node whose user fields live in Fragments, not in fields of its own.
   */
  public static class Node {
    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AtomicUserConnectionFragment.Node.this.__typename);
          // Fragments writes into the same writer instead of a nested object, so the user fields
          // appear on the node itself, beside __typename.
          AtomicUserConnectionFragment.Node.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Node{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Node) {
        Node that = (Node)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final AtomicUserConnectionFragment.Node.Fragments.Mapper fragmentsFieldMapper = new AtomicUserConnectionFragment.Node.Fragments.Mapper();

      /**
       * The fragments mapper reads from this same reader, because the spread user fields sit on
       * the node object and not under a child key.
       */
      public AtomicUserConnectionFragment.Node map(ResponseReader reader) {
        return new AtomicUserConnectionFragment.Node(reader
            .readString(AtomicUserConnectionFragment.Node.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

    /**
     * Wraps the user fragment spread on the node; it is required, so a Node always has user data.
     */
    public static class Fragments {
      final @NotNull AtomicUserFragment atomicUserFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull AtomicUserFragment atomicUserFragment) {
        this.atomicUserFragment = Utils.checkNotNull(atomicUserFragment, "atomicUserFragment == null");
      }

      public @NotNull AtomicUserFragment atomicUserFragment() {
        return this.atomicUserFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the user fields into the enclosing object rather than under a
            // field name.
            writer.writeFragment(AtomicUserConnectionFragment.Node.Fragments.this.atomicUserFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{atomicUserFragment=" + this.atomicUserFragment + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.atomicUserFragment.equals(that.atomicUserFragment);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.atomicUserFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final AtomicUserFragment.Mapper atomicUserFragmentFieldMapper = new AtomicUserFragment.Mapper();

        public @NotNull AtomicUserConnectionFragment.Node.Fragments map(ResponseReader reader) {
          // readFragment goes through the single forFragment entry, and the object reader builds
          // the user fragment from the node's own fields.
          AtomicUserFragment atomicUserFragment = (AtomicUserFragment)reader.readFragment(AtomicUserConnectionFragment.Node.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<AtomicUserFragment>() {
                public AtomicUserFragment read(ResponseReader reader) {
                  return AtomicUserConnectionFragment.Node.Fragments.Mapper.this.atomicUserFragmentFieldMapper.map(reader);
                }
              });
          return new AtomicUserConnectionFragment.Node.Fragments(atomicUserFragment);
        }

        /**
         * One fragment entry with an empty condition list, read by map above.
         */
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
      }
    }
  }

  /**
   * The query text for this fragment; the spread of AtomicUserFragment inside node is why Node
   * holds a Fragments wrapper, and its field order matches the $responseFields arrays.
   */
  public static final String FRAGMENT_DEFINITION = "fragment AtomicUserConnectionFragment on UsersConnection {\n  __typename\n  totalCount\n  pageInfo {\n    __typename\n    hasNextPage\n    endCursor\n  }\n  edges {\n    __typename\n    node {\n      __typename\n      ...AtomicUserFragment\n    }\n  }\n}";

  /**
   * The nullable flags (true only for totalCount and edges) match which constructor arguments skip
   * checkNotNull.
   */
  static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.emptyList()) };
}
