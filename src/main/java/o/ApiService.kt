package o

/** The API service that the data-source, repository and client definitions resolve from the scope. */
interface ApiService
