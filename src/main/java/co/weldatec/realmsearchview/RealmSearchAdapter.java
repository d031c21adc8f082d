package co.weldatec.realmsearchview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import brameno.library.R;
import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.ClazzUtil;

/**
 * Rebuilds its RealmResults on every applyFilter call. T is read from the concrete subclass's type
 * arguments.
 */
public abstract class RealmSearchAdapter<T extends RealmObject, VH extends RealmSearchViewHolder> extends RealmBasedRecyclerViewAdapter<T, VH> {

	private List<RealmBlockQuery> blockQueries;
	private boolean useContains;
	private String sortField;
	private Sort sort;
	private String defaultSearchText;
	private Case caseSensitivity;
	private Realm realm;
	private String[] fieldNames;
	protected Class<T> modelClass;
	private boolean useFieldQuery = false;
	private List<RealmFieldNameAndValue> fieldQueries;

	public RealmSearchAdapter(@NonNull Context context, @NonNull Realm realm, String sortField, @Nullable List<RealmBlockQuery> blockQueryList, @NonNull String... fieldNames) {
		// Defaults: contains matching, case-insensitive, ascending sort, no default search text.
		this(context, realm, fieldNames, true, Case.INSENSITIVE, Sort.ASCENDING, sortField, null, blockQueryList);
	}

	/**
	 * Create an adapter per search and field name(s) parameters.
	 * @param useContains Whether a field matches by contains rather than by beginsWith
	 * @param caseSensitivity Whether case sensitive search is required or not
	 * @param sort Ascending or descending sort parameter
	 * @param sortField The field used to sort result.
	 * @param defaultSearchText The text searched for when the search term is empty
	 * @param realm The Realm instance to search results from
	 * @param context the context in which the adapter resides
	 * @param fieldNames Field names to search within
	 */
	public RealmSearchAdapter(@NonNull Context context, @NonNull Realm realm, @NonNull String[] fieldNames, boolean useContains, Case caseSensitivity, Sort sort, String sortField, String defaultSearchText, @Nullable List<RealmBlockQuery> blockQueryList) {
		// Starts with null results; the first applyFilter supplies them.
		super(context, null, false, false);
		this.realm = realm;
		this.fieldNames = fieldNames;
		this.useContains = useContains;
		this.caseSensitivity = caseSensitivity;
		this.sort = sort;
		this.sortField = sortField;
		this.defaultSearchText = defaultSearchText;
		this.blockQueries = blockQueryList;
		// Index 0 is T, so the subclass must bind T to a concrete model class.
		this.modelClass = (Class<T>) ClazzUtil.getTypeArguments(RealmSearchAdapter.class, getClass()).get(0);
	}

	/**
	 * Create an adapter using mandatory parameter and field query building
	 * @param context The Context in which the adapter is used
	 * @param realm The Realm instance to search results from
	 * @param sort Ascending or descending sort parameter
	 * @param sortField The field used to sort result.
	 */
	public RealmSearchAdapter(@NonNull Context context, @NonNull Realm realm, Sort sort, String sortField, @Nullable List<RealmFieldNameAndValue> fieldQueryList) {
		super(context, null, false, false);
		// Field-query mode: fieldNames, useContains and blockQueries stay unset, and applyFilter
		// ignores the term.
		useFieldQuery = true;
		this.realm = realm;
		this.sort = sort;
		this.sortField = sortField;
		this.caseSensitivity = Case.INSENSITIVE;
		this.fieldQueries = fieldQueryList;
		this.modelClass = (Class<T>) ClazzUtil.getTypeArguments(RealmSearchAdapter.class, getClass()).get(0);
	}

	/**
	 * Runs the query for the given search term and updates the results.
	 *
	 * @param term The search term
	 */
	@SuppressWarnings("unchecked")
	public void applyFilter(String term) {
		RealmQuery<T> query;
		// Field queries are used only in field-query mode with a non-null list; otherwise the term
		// is searched across fieldNames.
		if (useFieldQuery && fieldQueries != null) {
			query = RealmDAO.buildFieldQuery(realm, modelClass, caseSensitivity, fieldQueries);
		} else {
			query = RealmDAO.buildSearchQuery(realm, modelClass, term, fieldNames, useContains, defaultSearchText, caseSensitivity, blockQueries);
		}

		// A null or empty sortField keeps query order; otherwise results are sorted by sortField
		// in the direction of sort.
		final RealmResults<T> newResults =
			TextUtils.isEmpty(sortField) ?
				query.findAll() :
				query.findAll().sort(sortField, sort);
		updateRealmResults(newResults);
	}

	public RealmResults<T> getResults() {
		return realmResults;
	}

	@Override
	public VH onCreateFooterViewHolder(ViewGroup parent) {
		View v = inflater.inflate(R.layout.realm_footer_view, parent, false);
		// The holder keeps the footer text view so onBindFooterViewHolder can set its text.
		return (VH) new RealmSearchViewHolder((FrameLayout) v, v.findViewById(R.id.footer_text_view));
	}

	@Override
	public void onBindFooterViewHolder(VH holder, int position) {
		holder.footerText.setText("I'm a footer");
	}

	/**
	 * Takes effect only on the next applyFilter.
	 */
	public void setSortField(String sortField) {
		this.sortField = sortField;
	}

	public void setSort(Sort sort) {
		this.sort = sort;
	}
}
