package o

/** The use case [ButtonTypeCreator] builds over the [DataRepository] it resolves. */
class ObserveDataUseCase(val repository: DataRepository)
