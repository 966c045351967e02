package unnamed

typealias ApiCall = retrofit2.http.FormUrlEncoded

typealias ApiPath = retrofit2.http.POST

typealias Params = retrofit2.http.FieldMap
