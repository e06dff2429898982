package JalroVik;

import java.util.List;

/**
 * The column information of a stored procedure's result.
 */
public interface ProcedureColumns
{
	List<ColumnMetadata> getColumns();
}
