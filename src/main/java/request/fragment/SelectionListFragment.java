package request.fragment;

/** A title's or a person's festival selections, with the fields the selection mappers and cells read. */
public final class SelectionListFragment {
  public static final String FRAGMENT_DEFINITION =
        "fragment SelectionListFragment on SelectionConnection {\n"
        + "  totalCount\n"
        + "  pageInfo { hasNextPage endCursor }\n"
        + "  edges { node { hasWon festival { name } award { name } competition { name } edition { year number }\n"
        + "    nominees { __typename ... on Person { id firstName lastName picture { url } } ... on Movie { id title poster { url } } ... on Series { id title poster { url } } } } }\n"
        + "}\n";
}
