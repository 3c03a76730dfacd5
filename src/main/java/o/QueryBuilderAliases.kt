package o

/** The Realm query builder ([app.QueryBuilder]) under the names this package's filters use. */
typealias QueryBuilder<T> = app.QueryBuilder<T>
typealias QueryCriteria<T> = app.QueryBuilder<T>
typealias SortOrder = app.SortOrder
typealias Sort = app.SortOrder
typealias CaseSensitivity = app.CaseSensitivity
typealias RealmQueryBuilder<T> = app.QueryBuilder<T>
